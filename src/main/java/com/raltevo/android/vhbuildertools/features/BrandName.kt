package com.raltevo.android.vhbuildertools.features

/** The app's brands, as the checkout card section looks them up by code ([com.raltevo.android.vhbuildertools.brand.Brand]). */
typealias BrandName = com.raltevo.android.vhbuildertools.brand.Brand
