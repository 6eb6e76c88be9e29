package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.navigation.NavigationHelper

/**
 * [NavigationHelper.openHomeScreen] as compiled with default arguments: [defaultMask] is the mask of
 * the arguments left at their default (bit 2 = [isInVirtualStock], then false).
 */
fun NavigationHelper.Companion.openHomeScreen(navigator: NavigationHelper, isInVirtualStock: Boolean, defaultMask: Int) =
    NavigationHelper.openHomeScreen(navigator, if (defaultMask and 2 != 0) false else isInVirtualStock)
