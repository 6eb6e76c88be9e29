/*
 * Opens the bag screen. If the current activity is a MainActivity, the bag is opened in place.
 * Otherwise a new MainActivity is started.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.navigation.ScreenActionHandler
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class NavigateToBagReference(
    private val receiver: ScreenActionHandler
) : () -> Unit {
    public override fun invoke() {
        // The receiver is cast to BaseActivity, so passing any other ScreenActionHandler throws
        // ClassCastException.
        val activity = (receiver as BaseActivity).screen().activity
        if (activity is MainActivity) {
            activity.openBag(true)
        } else {
            activity.startActivity(MainActivity.createIntent(activity))
        }
    }
}
