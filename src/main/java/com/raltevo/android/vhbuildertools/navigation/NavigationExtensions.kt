package com.raltevo.android.vhbuildertools.navigation

import com.raltevo.android.vhbuildertools.navigation.NavigationHelper.Companion.navigateWithDirection as navigateWithSlide
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/** Opens [direction] with the helper's slide animations (see [NavigationHelper.navigateWithDirection]). */
fun NavigationHelper.navigateWithDirection(direction: BundleKey) = navigateWithSlide(direction)

/**
 * Goes to the bag in MainActivity: selects its bag tab there, or starts MainActivity from another
 * activity (see [NavigationHelper.selectGoToBag]).
 */
fun Navigator.goToMainActivity() = NavigationHelper.selectGoToBag(this)

/**
 * Brings the main screen back to the front from another activity, closing the screens above it
 * (the main screen's intent clears the top); inside the main screen there is nothing to do.
 */
fun Navigator.returnToMainActivity() {
    if (activity !is MainActivity) {
        activity.startActivity(MainActivity.createIntent(activity))
    }
}
