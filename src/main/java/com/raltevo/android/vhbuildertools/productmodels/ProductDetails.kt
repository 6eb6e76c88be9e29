package com.raltevo.android.vhbuildertools.productmodels

/** A product-detail-service product ([ProductDetails2]) under the name the product lists use. */
typealias ProductDetails = ProductDetails2
