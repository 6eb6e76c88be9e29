package com.raltevo.android.vhbuildertools.network

/** A product image under the name the product-details adapter uses; see [com.raltevo.android.vhbuildertools.network3.ImageUrl]. */
typealias ImageUrl = com.raltevo.android.vhbuildertools.network3.ImageUrl
