package com.raltevo.android.vhbuildertools.images

/** A product image under the name this package's callers use; see [com.raltevo.android.vhbuildertools.network3.ImageUrl]. */
typealias ImageUrl = com.raltevo.android.vhbuildertools.network3.ImageUrl
