package com.raltevo.android.vhbuildertools.brand

/** The brands ([Brand]) under the name the web view uses to pick an override brand's logo. */
typealias BrandName = Brand
