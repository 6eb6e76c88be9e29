package com.raltevo.android.vhbuildertools.navhost

import androidx.navigation.NavController as RealNavController

/**
 * androidx.navigation.NavController's static forms under a copied name: [t] is
 * `popBackStack(route, inclusive)` as the compiled default-argument call takes it (saveState false).
 */
object NavController {
    /**
     * Pops [controller]'s back stack down to the page of [route] (that page too when [inclusive]);
     * false when no page of [route] is on the back stack, which is then left as it was.
     */
    @JvmStatic
    fun t(controller: RealNavController, route: String, inclusive: Boolean): Boolean =
        controller.popBackStack(route, inclusive)
}
