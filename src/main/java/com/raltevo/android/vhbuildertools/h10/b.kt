package com.raltevo.android.vhbuildertools.h10

/** R8's name for [ProductBase]: the colour choices a product page lists. */
typealias b = ProductBase
