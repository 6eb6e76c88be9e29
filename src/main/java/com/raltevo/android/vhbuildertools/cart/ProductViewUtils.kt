package com.raltevo.android.vhbuildertools.cart

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.raltevo.android.vhbuildertools.bag.BagItem2

/** The bag rows' shared view set-up ([BagItemViewHolder]'s helpers) under the names the bag list uses. */
object ProductViewUtils {
    /** Loads a line's image ([BagItemViewHolder.Companion.loadImage]). */
    fun loadImage(context: Context, url: String?, ivProduct: AppCompatImageView) =
        BagItemViewHolder.loadImage(context, url, ivProduct)

    /** Shows a line's quantity ([BagItemViewHolder.Companion.bindQuantity]). */
    fun setQuantity(context: Context, bagItem: BagItem2, tvQty: AppCompatTextView) =
        BagItemViewHolder.bindQuantity(context, bagItem, tvQty)

    /** Shows a line's colour and size ([BagItemViewHolder.Companion.bindColourSize]). */
    fun setColourSize(context: Context, bagItem: BagItem2, skuId: String, tvColourSize: AppCompatTextView) =
        BagItemViewHolder.bindColourSize(context, bagItem, skuId, tvColourSize)
}
