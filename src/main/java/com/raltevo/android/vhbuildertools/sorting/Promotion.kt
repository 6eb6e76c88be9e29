package com.raltevo.android.vhbuildertools.sorting

/**
 * A promotion the PDP's delivery promotion slot can show: its [type] ("delivery" or "clickAndCollect" are shown),
 * [headline] and [subtext] (the fields [com.raltevo.android.vhbuildertools.productdetail.DeliveryPromotionSlot] reads).
 */
data class Promotion(
    val type: String? = null,
    val headline: String = "",
    val subtext: String? = null,
)
