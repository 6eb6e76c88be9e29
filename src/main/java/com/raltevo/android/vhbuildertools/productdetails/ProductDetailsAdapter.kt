/*
 * Shows a mixed list of product details items in a RecyclerView and keeps that list in an
 * AsyncListDiffer, which diffs updates off the main thread. The viewType of each item picks the
 * holder that onCreateViewHolder builds. onBindViewHolder then checks the holder type and the item
 * type together before it fills the views.
 */
package com.raltevo.android.vhbuildertools.productdetails

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.viewbinding.ProductDetailsHeaderBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductDetailsParagraphBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductDetailsRowBinding

class ProductDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * New lists arrive through differ.submitList. The item count, the view type lookup and the
     * bind lookup all read differ.currentList, so they stay in step with the diff that was
     * dispatched.
     */
    val differ = AsyncListDiffer(this, ProductDetailsDiffCallback())

    override fun getItemCount() = differ.currentList.size

    /**
     * Returns the value the item carries itself, so it must be one of 0 to 3 for
     * onCreateViewHolder to build a matching holder.
     */
    override fun getItemViewType(position: Int) = differ.currentList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // Both sides are checked, so an item whose viewType picked another kind of holder falls
        // through to the log branch and is not bound.
        when {
            holder is TitleViewHolder && item is ProductDetailsTitleItem -> {
                holder.binding.headerText.text = item.title.resolve(holder.itemView.context)
            }
            // A line break carries no data, so there is nothing to bind.
            holder is LineBreakViewHolder && item is ProductDetailsLineBreakItem -> { }
            holder is HtmlViewHolder && item is ProductDetailsHtmlItem -> {
                holder.binding.paragraphTextAlias.apply {
                    isClickable = true
                    // LinkMovementMethod makes the link spans in the text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    // Kotlin's trim() removes leading and trailing whitespace characters from the
                    // text.
                    text = item.textLink.trim()
                }
            }
            holder is TableRowViewHolder && item is ProductDetailsTableRowItem -> {
                // The name may be literal text or a resource id, so it is resolved against the
                // view's context. The value is already a String.
                holder.binding.detailRowName.text = item.name.resolve(holder.itemView.context)
                holder.binding.detailRowValue.text = item.value
            }
            else -> Logger.d("Unable to bind product details item as it doesn't match the expected view holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type codes are 0 for a title, 1 for a line break, 2 for an HTML paragraph and 3 for a
        // table row.
        return when (viewType) {
            0 -> TitleViewHolder(ProductDetailsHeaderBinding.inflate(inflater, parent))
            1 -> LineBreakViewHolder(inflater.inflate(LayoutIds.item_product_details_line_break, parent, false))
            2 -> HtmlViewHolder(ProductDetailsParagraphBinding.inflate(inflater, parent))
            3 -> TableRowViewHolder(ProductDetailsRowBinding.inflate(inflater, parent))
            else -> {
                Logger.d("unexpected item type in ProductDetailsAdapter")
                // Unknown types still get a holder because this method must return one. A bare
                // View inside a LineBreakViewHolder shows nothing, and onBindViewHolder binds
                // nothing to it.
                LineBreakViewHolder(View(parent.context))
            }
        }
    }
}
