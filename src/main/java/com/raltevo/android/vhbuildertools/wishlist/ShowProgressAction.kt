/*
 * Shows the screen's progress indicator by casting the action handler to BaseActivity; a handler
 * of any other type makes the cast throw.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class ShowProgressAction(
    private val actions: ScreenActionHandler
) : () -> Unit {
    override fun invoke() {
        (actions as BaseActivity).progressController().show(true, null)
    }
}
