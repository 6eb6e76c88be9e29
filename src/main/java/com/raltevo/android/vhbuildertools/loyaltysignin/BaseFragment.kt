package com.raltevo.android.vhbuildertools.loyaltysignin

/** The main screen's content fragment base, under the name this package extends. */
typealias BaseFragment = com.raltevo.android.vhbuildertools.productdetail.BaseFragment
