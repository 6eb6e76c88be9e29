package com.raltevo.android.vhbuildertools.promobanner

/** [com.raltevo.android.vhbuildertools.promo.PromoBannerCallback] under the name the banner view holder uses. */
typealias PromoBannerCallback = com.raltevo.android.vhbuildertools.promo.PromoBannerCallback
