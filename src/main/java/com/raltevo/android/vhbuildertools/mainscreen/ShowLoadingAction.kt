/*
 * When invoked, it asks the activity to select the wishlist tab, passing true.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class ShowLoadingAction(
    private val activity: MainActivity
) : Function0<Unit> {
    
    override fun invoke() {
        activity.selectWishlistTab(true)
    }
}
