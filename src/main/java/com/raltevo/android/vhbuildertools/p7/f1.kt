package com.raltevo.android.vhbuildertools.p7

/** R8 name of the navigation library's NavDeepLink. */
typealias f1 = androidx.navigation.NavDeepLink
