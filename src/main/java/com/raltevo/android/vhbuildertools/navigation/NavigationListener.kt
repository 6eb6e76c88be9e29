package com.raltevo.android.vhbuildertools.navigation

import android.os.Bundle
import com.raltevo.android.vhbuildertools.p7.n0
import com.raltevo.android.vhbuildertools.p7.q1
import com.raltevo.android.vhbuildertools.p7.x
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/**
 * A listener that clears the toolbar and passes the new route to the navigation action.
 */
class NavigationListener(
    private val activity: BaseActivity,
    private val navigationAction: (currentRoute: String?) -> Unit
) : x {
    /**
     * Runs on every destination change. The toolbar is cleared before navigationAction runs, and a
     * null toolbarHelper skips only the clear.
     */
    override fun onDestinationChanged(controller: n0, destination: q1, arguments: Bundle?) {
        activity.toolbarHelper?.clear()
        navigationAction(destination.x0)
    }
}
