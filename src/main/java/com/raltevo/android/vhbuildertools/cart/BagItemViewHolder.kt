/*
 * Fills the text and image views of a bag row from bag item data, using stateless companion
 * helpers that take the context and the target view as arguments. Colour/size and quantity are
 * hidden for digital SKUs. The delay line shows the first available of item delay, store delivery
 * estimate or a date computed from delay days. Product images load through Glide, with a layout
 * listener that fits the height to a configured ratio.
 */
package com.raltevo.android.vhbuildertools.cart

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.P
import com.bumptech.glide.c
import com.bumptech.glide.k
import com.bumptech.glide.x
import com.raltevo.android.vhbuildertools.bag.BagItem2
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.imageoptions.ImageOptions
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.ViewBinding
import org.joda.time.DateTime

/**
 * The holder keeps no state of its own; all binding logic lives in the companion, and callers pass
 * the views to its helpers.
 */
open class BagItemViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object {
        fun bindColourSize(
            context: Context,
            bagItem: BagItem2,
            skuId: String,
            tvColourSize: AppCompatTextView,
        ) {
            // The digital check here uses the passed skuId, not bagItem.sku() as bindQuantity
            // does, so callers must pass the SKU of the same item.
            val isDigital = FeatureFlags.isDigitalSku(skuId)
            if (isDigital) {
                tvColourSize.visibility = View.GONE
            } else {
                tvColourSize.visibility = View.VISIBLE
                tvColourSize.text = context.getString(
                    StringResources.bag_colour_size,
                    bagItem.colour(),
                    bagItem.size(),
                )
            }
        }

        fun bindQuantity(
            context: Context,
            bagItem: BagItem2,
            tvQty: AppCompatTextView,
        ) {
            val isDigital = FeatureFlags.isDigitalSku(bagItem.sku())
            if (isDigital) {
                tvQty.visibility = View.GONE
            } else {
                tvQty.visibility = View.VISIBLE
                // The visible text and the spoken content description come from separate strings,
                // both filled with the same quantity.
                tvQty.text = context.getString(StringResources.bag_qty_display, bagItem.quantity())
                tvQty.contentDescription =
                    context.getString(StringResources.bag_qty_read, bagItem.quantity())
            }
        }

        fun bindItemDelay(
            context: Context,
            bagItem: BagObject,
            isRefreshXPSem04Enabled: Boolean,
            tvItemDelay: AppCompatTextView,
        ) {
            // With the flag off the view is always hidden, whatever data the item has.
            if (isRefreshXPSem04Enabled) {
                tvItemDelay.visibility = View.VISIBLE

                val isItemDelayAvailable = bagItem.bagPageObj?.itemDelay() != null && !bagItem.bagPageObj?.itemDelay().isNullOrEmpty()
                val isStoreEDDAvailable = bagItem.bagPageObj?.storeEdd() != null && !bagItem.bagPageObj?.storeEdd().isNullOrEmpty()
                // Sources are tried in order: item delay, then store delivery estimate, then delay
                // days, and each text source counts only when non-empty. For example, with no
                // delay texts and delayDays 3, the message gets today's date plus three days in
                // the form "EEE dd MMM". Zero or null delayDays gives an empty string.
                val scheduledDeliveryDate =
                    when {
                        isItemDelayAvailable -> {
                            bagItem.bagPageObj?.itemDelay()
                        }
                        isStoreEDDAvailable -> {
                            bagItem.bagPageObj?.storeEdd()
                        }
                        bagItem.apiCartObj?.delayDays != null && bagItem.apiCartObj.delayDays!! > 0 -> {
                            String.format(
                                context.getString(StringResources.split_bag_delay_msg),
                                ProfileCompanionHolder.formatDate(
                                    DateTime().plusDays(bagItem.apiCartObj.delayDays!!),
                                    "EEE dd MMM",
                                ),
                            )
                        }
                        else -> {
                            ""
                        }
                    }
                // An empty result, including the else branch, hides the view rather than showing a
                // blank line.
                if (!scheduledDeliveryDate.isNullOrEmpty()) {
                    tvItemDelay.visibility = View.VISIBLE
                    tvItemDelay.text = scheduledDeliveryDate
                } else {
                    tvItemDelay.visibility = View.GONE
                }
            } else {
                tvItemDelay.visibility = View.GONE
            }
        }

        fun loadImage(context: Context, url: String?, ivProduct: AppCompatImageView) {
            ivProduct.adjustViewBounds = true
            // Type 0 makes the listener read the image_ratio_width dimension from the context and
            // set the height to the width divided by it on each layout pass.
            val listener =
                LayoutRatioListener(context, ivProduct, 0)
            ivProduct.viewTreeObserver.addOnGlobalLayoutListener(listener)

            Glide.with(context)
                .load(url)
                .c()
                .transition(ImageOptions.create())
                .k(DrawableRes.ic_error_image_not_found)
                .x(SpinnerFactory.createDefaultSpinner(context = context))
                .P(ImageLoadLogger())
                .into(ivProduct)
        }
    }
}
