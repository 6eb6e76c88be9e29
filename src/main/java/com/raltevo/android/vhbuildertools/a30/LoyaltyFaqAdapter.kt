/*
 * Displays a list of LoyaltyObject entries in a RecyclerView, using a different view holder for
 * each content type. getItemViewType returns the numeric code of an item's type,
 * onCreateViewHolder maps that code to one of five binding and holder pairs, and onBindViewHolder
 * hands the item at that position to the holder. The items list is public and can be replaced, so
 * the caller must notify the adapter after swapping it.
 */
package com.raltevo.android.vhbuildertools.a30

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.imageloading.FaqViewHolder
import com.raltevo.android.vhbuildertools.imageloading.ImageViewHolder
import com.raltevo.android.vhbuildertools.imageloading.LogoViewHolder
import com.raltevo.android.vhbuildertools.imageloading.LoyaltyViewHolder
import com.raltevo.android.vhbuildertools.imageloading.TitleTextViewHolder
import com.raltevo.android.vhbuildertools.imageloading.HeaderTextViewHolder
import com.raltevo.android.vhbuildertools.zu.Logger3
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyFaqViewBinding
import com.raltevo.android.vhbuildertools.viewbinding.ImageBinding
import com.raltevo.android.vhbuildertools.viewbinding.LogoBinding
import com.raltevo.android.vhbuildertools.viewbinding.TextBinding
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyTitleBinding

class LoyaltyFaqAdapter(items: List<LoyaltyObject>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not refresh the view by itself; the caller has to call a notify
     * method afterwards, as the FAQ fragment does with notifyDataSetChanged.
     */
    var items: List<LoyaltyObject> = items

    override fun getItemCount(): Int = items.size

    /**
     * The type code returned here is the viewType that onCreateViewHolder receives, so each
     * ContentType code must match one of its branches.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.code

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ContentType.BOLD_TEXT.code) {
            HeaderTextViewHolder(
                LoyaltyTitleBinding.inflate(layoutInflater, parent, false)
            )
        } else if (viewType == ContentType.TEXT.code) {
            TitleTextViewHolder(
                TextBinding.inflate(layoutInflater, parent, false)
            )
        } else if (viewType == ContentType.LOGO.code) {
            LogoViewHolder(
                LogoBinding.inflate(layoutInflater, parent, false)
            )
        } else if (viewType == ContentType.IMAGE.code) {
            ImageViewHolder(
                ImageBinding.inflate(layoutInflater, parent, false)
            )
        } else if (viewType == ContentType.FAQ.code) {
            FaqViewHolder(
                LoyaltyFaqViewBinding.inflate(layoutInflater, parent, false)
            )
        } else {
            // An unknown code is logged and then rendered as bold text rather than failing.
            Logger3.logger.d("Unexpected view type for LoyaltyObject")
            // The recursion always ends after one step, because the BOLD_TEXT code matches the
            // first branch.
            onCreateViewHolder(parent, ContentType.BOLD_TEXT.code)
        }
    }

    /**
     * The cast throws ClassCastException for any holder that is not a LoyaltyViewHolder, so every
     * holder built above has to implement it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LoyaltyViewHolder).bind(items[position])
    }
}
