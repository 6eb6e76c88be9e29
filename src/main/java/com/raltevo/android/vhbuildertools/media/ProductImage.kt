package com.raltevo.android.vhbuildertools.media

/** A product image as the product page's gallery shows it; see [com.raltevo.android.vhbuildertools.network3.ImageUrl]. */
typealias ProductImage = com.raltevo.android.vhbuildertools.network3.ImageUrl
