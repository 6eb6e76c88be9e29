package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.promo.PromoBannerCallback as PromoBannerRowCallback

/** The product list's promo banners act on [fragment]: it shows the offer terms and the copy-code toast. */
class ProductListPromoBannerCallback(val fragment: ProductListFragment) : PromoBannerRowCallback
