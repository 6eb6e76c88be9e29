/*
 * Immutable value for one product carousel. It carries an integer type, its product items and an
 * analytics type string, plus title, subtitle, thumbnail URL, position, analytics title and tab
 * title that default to empty, zero or null.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

internal data class PDPCarouselModel(
    val carouselType: Int,
    val products: List<ProductItem>,
    val analyticType: String,
    val title: TextOrResId = TextOrResId(""),
    val subtitle: TextOrResId = TextOrResId(""),
    val thumbnailUrl: String = "",
    val beInspiredPosition: Int = 0,
    val analyticsTitle: String? = null,
    val tabTitle: String = "",
) {
    companion object
}
