/*
 * Shows a payment card row. bindImage makes the price text and the card image visible, formats the
 * price from the card auth request, and loads the matching card icon through Glide. A null model
 * or missing card auth fields fall back to empty strings and to no card type.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtils
import com.raltevo.android.vhbuildertools.cards.CardType
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.kb.c
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.viewbinding.ImageItemBinding

class ImageHolder(
    val binding: ImageItemBinding,
    val model: PlaceOrderPayment?
) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(): Unit = binding.run {
        priceText.apply {
            isVisible = true
            // A missing price or was-price becomes an empty string, so formatPrice always gets
            // non-null text. Both boolean flags are passed as false.
            text = ApiResultUtils.formatPrice(model?.cardAuthRequest?.price ?: "", model?.cardAuthRequest?.wasPrice ?: "", false, false)
        }
        imageView.apply {
            isVisible = true
            // No card type is looked up when the payer auth card type is missing
            val payerAuthCardType = model?.cardAuthRequest?.payerAuthCardType
            // Finds the first CardType whose type value equals the code. An unknown code gives
            // null, and a null iconRes is then passed to Glide's load.
            val cardType = payerAuthCardType?.let { code -> CardType.values().find { it.type.value == code } }
            Glide.with(itemView.context)
                    .load(cardType?.iconRes)
                    .c()
                    .U(c.b())
                    .k(DrawableRes.ic_error_image_not_found)
                .into(imageView)
            // Clears the content description when no card type matched, so a reused holder does
            // not keep the previous card's description.
            if (cardType == null) {
                contentDescription = ""
            } else {
                contentDescription = cardType.description ?: ""
            }
        }
    }
}
