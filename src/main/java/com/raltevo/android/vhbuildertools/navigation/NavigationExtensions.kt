package com.raltevo.android.vhbuildertools.navigation

import com.raltevo.android.vhbuildertools.navigation.NavigationHelper.Companion.navigateWithDirection as navigateWithSlide

/** Opens [direction] with the helper's slide animations (see [NavigationHelper.navigateWithDirection]). */
fun NavigationHelper.navigateWithDirection(direction: BundleKey) = navigateWithSlide(direction)

/**
 * Goes to the bag in MainActivity: selects its bag tab there, or starts MainActivity from another
 * activity (see [NavigationHelper.selectGoToBag]).
 */
fun Navigator.goToMainActivity() = NavigationHelper.selectGoToBag(this)
