package com.raltevo.android.vhbuildertools.promo

/** The offer banner as the banner composable takes it (see [PromoBannerUi]). */
typealias PromoBannerData = PromoBannerUi
