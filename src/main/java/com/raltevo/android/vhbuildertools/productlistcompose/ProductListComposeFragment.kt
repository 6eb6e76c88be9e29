package com.raltevo.android.vhbuildertools.productlistcompose

/** The Compose product list (nav route PLP_COMPOSE), [com.raltevo.android.vhbuildertools.plp.ProductListFragment], under the name the main nav graph uses. */
typealias ProductListComposeFragment = com.raltevo.android.vhbuildertools.plp.ProductListFragment
