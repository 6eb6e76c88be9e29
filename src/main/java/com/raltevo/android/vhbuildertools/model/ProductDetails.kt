package com.raltevo.android.vhbuildertools.model

/** A product as the product service returns it (the product page's model). */
typealias ProductDetails = com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
