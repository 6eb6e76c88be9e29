package com.raltevo.android.vhbuildertools.navhost

import androidx.navigation.NavController as RealNavController

/**
 * androidx.navigation.NavController's static forms under a copied name: [t] is the main screen's tab
 * switch, back to the tab's page when it is open, else to a new page of it.
 */
object NavController {
    /**
     * Opens the page of [route] on [controller]: with a page of [route] on the back stack, pops the
     * stack down to it (that page too when [inclusive]) and gives popBackStack's answer; otherwise
     * adds a page of [route] and gives true.
     */
    @JvmStatic
    fun t(controller: RealNavController, route: String, inclusive: Boolean): Boolean {
        val open = runCatching { controller.getBackStackEntry(route) }.isSuccess
        if (open) return controller.popBackStack(route, inclusive)
        controller.navigate(route)
        return true
    }
}
