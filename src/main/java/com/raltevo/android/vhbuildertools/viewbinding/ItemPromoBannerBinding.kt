package com.raltevo.android.vhbuildertools.viewbinding


/** Binding of item_promo_banner, the product list promotion banner. */
typealias ItemPromoBannerBinding = PromoBannerItemBinding
