package com.raltevo.android.vhbuildertools.q40

/** R8's name for a product list's title action ([com.raltevo.android.vhbuildertools.productlist3.ProductListAction]). */
typealias a = com.raltevo.android.vhbuildertools.productlist3.ProductListAction
