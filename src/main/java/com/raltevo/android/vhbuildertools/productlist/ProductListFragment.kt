package com.raltevo.android.vhbuildertools.productlist

/** The view-based product list (nav route PLP), [com.raltevo.android.vhbuildertools.plp2.ProductListFragment], under the name the main nav graph uses. */
typealias ProductListFragment = com.raltevo.android.vhbuildertools.plp2.ProductListFragment
