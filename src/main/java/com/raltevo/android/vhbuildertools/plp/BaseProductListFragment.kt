package com.raltevo.android.vhbuildertools.plp

/** The main screen's content fragment base, under the name the Compose product list extends. */
typealias BaseProductListFragment = com.raltevo.android.vhbuildertools.productdetail.BaseFragment
