package com.raltevo.android.vhbuildertools.vo

/** R8's other name for Compose Destinations' ResultBackNavigator: the same class as [com.raltevo.android.vhbuildertools.shop2.e]. */
typealias e = com.raltevo.android.vhbuildertools.shop2.e
