package com.raltevo.android.vhbuildertools.productdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.viewbinding.SizeColourSelectorBinding

/**
 * RecyclerView adapter for the size and colour selector options.
 *
 * Shows the option name, an out-of-stock indicator, the Zaldenex recommendation marker
 * and an optional thumbnail. When [showPricing] is set, in-stock options also show the
 * price and the was-price; the price is highlighted when a was-price exists.
 *
 * Out-of-stock items are disabled so they cannot be selected.
 *
 * @param items [SizeColourSelectorOptionObject]s to display.
 * @param onItemClickedListener The callback for handling when a cell is tapped.
 * @param productTextFormatter The text formatter for formatting the prices in each cell.
 * @param showPricing true to show prices for in-stock items, false to hide them
 */
@Suppress("MagicNumber", "LongParameterList")
class SizeColourSelectorAdapter(
    private val items: List<SizeColourSelectorOptionObject>,
    val onItemClickedListener: (SizeColourSelectorOptionObject) -> Unit,
    private val productTextFormatter: AmountFormatter,
    private val showPricing: Boolean
) : m<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.count()

    /**
     * There is only one view type. Every holder shares the adapter's price formatter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SizeColourSelectorViewHolder(
            SizeColourSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            productTextFormatter
        )

    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The click listener is set below for every cell. Disabling the view keeps out-of-stock
        // cells from firing it.
        viewholder.itemView.isEnabled = !item.isOutOfStock

        // The cast holds because onCreateViewHolder only creates SizeColourSelectorViewHolder.
        with((viewholder as SizeColourSelectorViewHolder).binding) {
            // set text views
            tvSize.text = item.displayName

            // Price text and colour are written only in this case. Other cells hide llPricing
            // below, so values left by a recycled holder are never shown.
            if (!item.isOutOfStock && showPricing) {
                // Populate the price and the was-price of the option
                tvPrice.text = viewholder.productTextFormatter.formatPrice(item.price)
                val wasPriceText = viewholder.productTextFormatter.formatWasPrice(item.wasPrice, item.price)
                tvWasPrice.text = wasPriceText

                // A non-empty was-price marks a reduction and shows the price in the alert colour;
                // otherwise it is black. The colour is set on each bind because holders are
                // reused.
                val colorRes = if (wasPriceText.isNullOrEmpty()) ColorRes.black else ColorRes.nb_alert
                tvPrice.setTextColor(root.context.getColor(colorRes))
            }

            // pricing
            // ------------
            // Only show the pricing for in-stock items when pricing is enabled
            llPricing.visibility = if (!item.isOutOfStock && showPricing) View.VISIBLE else View.GONE

            // out of stock
            //--------------
            tvOutOfStock.visibility = if (item.isOutOfStock) View.VISIBLE else View.GONE

            // Zaldenex recommended
            // -------------------
            viewZaldenexRecommended.visibility = if (item.isRecommendedSize) View.VISIBLE else View.GONE

            // Product Thumbnail
            // ------------------
            val hasThumbnail = !item.thumbnailUrl.isNullOrEmpty()
            // Visibility is set on every bind, so a recycled cell does not keep the previous
            // item's state.
            imgvThumb.visibility = if (hasThumbnail) View.VISIBLE else View.GONE
            // Clips the image to the view's outline, such as a rounded background shape.
            imgvThumb.clipToOutline = true
            if (hasThumbnail) {
                // Using the application context ties the load to the application lifecycle, not to
                // an activity.
                Glide.with(viewholder.itemView.context.applicationContext)
                    .load(item.thumbnailUrl)
                    .d()
                    .into(imgvThumb)
            }

            // Handle cell tapped
            // --------
            viewholder.itemView.setOnClickListener { onItemClickedListener(item) }
        }
    }
}
