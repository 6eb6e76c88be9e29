/*
 * View holder that renders a description text item, setting its text, weight, size and alignment
 * from the item on each bind. It mirrors StyledTextViewHolder but is bold only on an explicit true
 * and falls back to MEDIUM with the textSize values.
 */
package com.raltevo.android.vhbuildertools.cta

import android.graphics.Typeface
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.carousel3.CarouselItemBinder
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.textstyle.ItemAlignment
import com.raltevo.android.vhbuildertools.textstyle.ItemSize
import com.raltevo.android.vhbuildertools.viewbinding.DescriptionItemBinding

internal class TextItemViewHolder(val binding: DescriptionItemBinding) :
    RecyclerView.ViewHolder(binding.rootView), CarouselItemBinder {
    override fun bind(item: HomeScreenItem) {
        binding.textView.apply {
            text = item.text
            val typeface = this.typeface
            // Only true makes the text bold; any other value gives the normal weight.
            if (item.bold == true
            ) {
                setTypeface(typeface, Typeface.BOLD)
            } else {
                // A NORMAL variant of the current typeface is built so a bold face from an earlier
                // bind of this recycled view is dropped.
                setTypeface(Typeface.create(this.typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
            // For example a SMALL value gives ItemSize.SMALL.textSize, a LARGE value
            // LARGE.textSize, and any other value MEDIUM.textSize.
            when (item.size) {
                ItemSize.LARGE.value -> {
                    textSize = ItemSize.LARGE.textSize
                }
                ItemSize.SMALL.value -> {
                    textSize = ItemSize.SMALL.textSize
                }
                else -> {
                    textSize = ItemSize.MEDIUM.textSize
                }
            }
            // CENTRE maps to CENTER_HORIZONTAL, RIGHT to END, and any other value to START,
            // replacing the gravity on every bind.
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
