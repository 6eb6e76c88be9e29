package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

/**
 * A product carousel shown on the product page, posted by the view model once its products are
 * loaded. [carouselType] picks the carousel: [TYPE_BE_INSPIRED] (the look the product appears in,
 * with its [thumbnail] and the be-inspired tab it opens, [beInspiredPosition]) or
 * [TYPE_COMPLETE_THE_SET] (products that go with this one). [analyticsTitle] names the carousel
 * in analytics; [lookTitle] is the look's own title as the content service gave it and [tabTitle]
 * the be-inspired tab's.
 */
class PdpCarouselModel(
    val carouselType: Int,
    val products: List<ProductItem>,
    val analyticsTitle: String,
    val title: TextOrResId,
    val subTitle: TextOrResId,
    val thumbnail: String? = null,
    val beInspiredPosition: Int = 0,
    val lookTitle: String? = null,
    val tabTitle: String = "",
) {
    /** Same as [carouselType]. */
    val type: Int
        get() = carouselType

    /** Same as [subTitle]. */
    val subtitle: TextOrResId
        get() = subTitle

    companion object {
        const val TYPE_BE_INSPIRED = 1
        const val TYPE_COMPLETE_THE_SET = 2
    }
}
