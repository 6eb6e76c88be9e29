package com.raltevo.android.vhbuildertools.image

/** A product image under the name the product-details model uses; see [com.raltevo.android.vhbuildertools.network3.ImageUrl]. */
typealias Image = com.raltevo.android.vhbuildertools.network3.ImageUrl
