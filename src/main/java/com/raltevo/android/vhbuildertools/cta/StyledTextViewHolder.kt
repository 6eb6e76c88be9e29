/*
 * View holder that renders a styled text item in one text view, setting its text, weight, size and
 * alignment from the item on each bind. Unlike TextItemViewHolder it defaults to bold and large
 * and uses the styledTextSize values.
 */
package com.raltevo.android.vhbuildertools.cta

import android.graphics.Typeface
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.carousel3.CarouselItemBinder
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.textstyle.ItemAlignment
import com.raltevo.android.vhbuildertools.textstyle.ItemSize
import com.raltevo.android.vhbuildertools.viewbinding.StyledTextItemBinding

internal class StyledTextViewHolder(val binding: StyledTextItemBinding) :
    RecyclerView.ViewHolder(binding.rootView), CarouselItemBinder {
    override fun bind(item: HomeScreenItem) {
        binding.textView.apply {
            this.text = item.text
            // The current typeface is read before any change so the bold branch applies BOLD on
            // top of the existing family.
            val typeface = this.typeface
            // Bold unless the item explicitly turns it off
            if (item.bold != false) {
                setTypeface(typeface, Typeface.BOLD)
            } else {
                // Passing the current typeface with NORMAL alone would keep a bold face left by an
                // earlier bind, so a NORMAL variant is created first.
                setTypeface(Typeface.create(this.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
            // Sizes match on value: MEDIUM and SMALL are explicit, and any other value, such as an
            // unrecognised one, gets LARGE.styledTextSize.
            when (item.size) {
                ItemSize.MEDIUM.value -> {
                    textSize = ItemSize.MEDIUM.styledTextSize
                }
                ItemSize.SMALL.value -> {
                    textSize = ItemSize.SMALL.styledTextSize
                }
                else -> {
                    textSize = ItemSize.LARGE.styledTextSize
                }
            }
            // Each bind replaces the whole gravity: CENTRE gives CENTER_HORIZONTAL, RIGHT gives
            // END so it follows layout direction, and any other value gives START.
            when (item.alignment) {
                ItemAlignment.CENTRE.value -> {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                ItemAlignment.RIGHT.value -> {
                    gravity = Gravity.END
                }
                else -> {
                    gravity = Gravity.START
                }
            }
        }
    }
}
