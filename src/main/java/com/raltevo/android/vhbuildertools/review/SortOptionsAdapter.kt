/*
 * Shows review sort choices as rows and marks the selected one with a bold label and a visible
 * selected icon. Items are read back through the holder's adapter, a separator is drawn under
 * every row but the last, and each row gets a ClickDispatcher built with the adapter and its
 * option.
 */
package com.raltevo.android.vhbuildertools.review

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.a8.m1
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.reviews2.ReviewOption
import com.raltevo.android.vhbuildertools.reviews2.SortOptionDiffCallback
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSortItemBinding

class SortOptionsAdapter(
    val optionClicked: (ReviewOption) -> Unit
) : m1<ReviewOption, SortOptionViewHolder>(SortOptionDiffCallback) {

    /**
     * The two rating options are held as fields and also placed in options, so the same instances
     * can be reached directly.
     */
    val ratingHighToLowOption = ReviewOption("Rating high to low", false)
    val ratingLowToHighOption = ReviewOption("Rating low to high", false)
    /**
     * By default only 'Most recent' is selected.
     */
    var options = listOf(
        ReviewOption("Most recent", true),
        ReviewOption("Most helpful", false),
        ratingHighToLowOption,
        ratingLowToHighOption,
        ReviewOption("Oldest", false),
        ReviewOption("Reviews with images", false)
    )

    override fun onBindViewHolder(holder: SortOptionViewHolder, position: Int) {
        val index = holder.d()
        val adapter = holder.adapter
        val item = adapter.d_3.f[index] as ReviewOption

        with(holder.binding) {
            sortOptionText.text = item.label
            // Both branches set the typeface and icon visibility, because a recycled holder may
            // still show the previous row's selection.
            if (item.selected) {
                sortOptionText.typeface = Typeface.DEFAULT_BOLD
                optionSelectedIcon.visibility = View.VISIBLE
            } else {
                sortOptionText.typeface = Typeface.DEFAULT
                optionSelectedIcon.visibility = View.GONE
            }
            // The separator is hidden only when holder.d() equals itemCount - 1; with six options,
            // only the value 5 hides it.
            separatorView.visibility = if (holder.d() != adapter.itemCount  - 1)
                View.VISIBLE
            else
                View.GONE
            rootView.setOnClickListener(ClickDispatcher(28, adapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReviewSortItemBinding.inflate(inflater, parent)
        return SortOptionViewHolder(this, binding)
    }
}
