package com.raltevo.android.vhbuildertools.images

/** A product image as the product sheets show it; see [com.raltevo.android.vhbuildertools.network3.ImageUrl]. */
typealias ProductImage = com.raltevo.android.vhbuildertools.network3.ImageUrl
