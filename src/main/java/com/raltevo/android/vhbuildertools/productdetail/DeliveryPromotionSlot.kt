package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.sorting.Promotion

/**
 * A class that contains more specific logic behind showing promotions in the promotions slot on the PDP
 * Currently will show promotions with type delivery or clickAndCollect
 * View must contain at least:
 *  * TextView for the headline = R.id.tv_delivery_promotion_slot_headline
 *  * TextView for the subtext = R.id.tv_delivery_promotion_slot_subtext
 *  * ImageView for the icon = R.id.imgv_delivery_promotion_slot_icon
 */
class DeliveryPromotionSlot(
    val view: View,
    promotion: Promotion?
) {
    /**
     * Only delivery and clickAndCollect promotions with a non-empty headline count; anything else
     * leaves the slot blank.
     */
    val hasPromotion: Boolean =
        promotion != null && (promotion.type == "delivery"
            || promotion.type == "clickAndCollect") && promotion.headline.isNotEmpty()

    /**
     * hasPromotion already rules out a null promotion, but the compiler can't see that through the
     * property, hence the safe calls.
     */
    init {
        if (hasPromotion) {
            view.findViewById<TextView>(IdResources.tv_delivery_promotion_slot_headline).text =
                promotion?.headline ?: ""
            view.findViewById<TextView>(IdResources.tv_delivery_promotion_slot_subtext).text =
                promotion?.subtext ?: ""

            val drawableId = when (promotion?.type ?: "") {
                "delivery" -> DrawableRes.ic_promote_delivery
                "clickAndCollect" -> DrawableRes.ic_promote_click_and_collect
                else -> 0
            }
            view.findViewById<ImageView>(IdResources.imgv_delivery_promotion_slot_icon)
                .setImageResource(drawableId)
        } else {
            view.findViewById<TextView>(IdResources.tv_delivery_promotion_slot_headline).text = ""
            view.findViewById<TextView>(IdResources.tv_delivery_promotion_slot_subtext).text = ""
            view.findViewById<ImageView>(IdResources.imgv_delivery_promotion_slot_icon).setImageResource(0)
        }
    }
}
