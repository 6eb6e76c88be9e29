package com.raltevo.android.vhbuildertools.plp2

/** [ProductListPromoBannerCallback] under the name the product list creates it by. */
typealias PromoBannerCallback = ProductListPromoBannerCallback
