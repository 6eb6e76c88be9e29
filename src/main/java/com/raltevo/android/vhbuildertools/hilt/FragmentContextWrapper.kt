package com.raltevo.android.vhbuildertools.hilt

/** ViewComponentManager.FragmentContextWrapper under a copied name. */
typealias FragmentContextWrapper = com.raltevo.android.vhbuildertools.hq.n
