/*
 * Shows or hides a toolbar according to the route of the back stack entry it was built with.
 * Nothing changes until update is called.
 */
package com.raltevo.android.vhbuildertools.navigation

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.p7.r
import com.raltevo.android.vhbuildertools.routes.toRoute

class ToolbarVisibilityUpdater(
    private val toolbar: Toolbar?,
    private val backStackEntry: r
) {
    fun update() {
        // A null toolbar makes update do nothing.
        toolbar?.let { toolbar ->
            val currentRoute = backStackEntry.q0.x0
            // Only these three routes hide the toolbar; any other route, including null, shows it.
            // The set is rebuilt on every call.
            val shouldShowToolbar = currentRoute !in setOf(
                BundleKey.WISHLIST_COMPOSE.toRoute(),
                BundleKey.PLP_COMPOSE.toRoute(),
                BundleKey.CREDIT_APPLICATION.toRoute()
            )

            if (shouldShowToolbar) {
				toolbar.visibility = View.VISIBLE
			} else {
				toolbar.visibility = View.GONE
			}
        }
    }
}
