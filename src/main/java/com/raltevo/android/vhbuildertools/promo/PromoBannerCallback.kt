package com.raltevo.android.vhbuildertools.promo

/**
 * Who a promo banner row works for. The banner's buttons (offer terms, copy code) act on the
 * screen behind it, which implementations carry (see plp2.ProductListPromoBannerCallback).
 */
interface PromoBannerCallback
