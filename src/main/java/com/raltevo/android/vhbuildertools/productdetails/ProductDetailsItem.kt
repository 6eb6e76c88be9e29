package com.raltevo.android.vhbuildertools.productdetails

/**
 * A row of the product details list. [viewType] picks its holder: 0 title, 1 line break, 2 HTML
 * text, 3 table row.
 */
interface ProductDetailsItem {
    val viewType: Int
}
