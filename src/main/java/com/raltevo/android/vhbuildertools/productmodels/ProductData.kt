package com.raltevo.android.vhbuildertools.productmodels

/** The delivery-subscription screens' name for a fetched product. */
typealias ProductData = ProductDetails2
