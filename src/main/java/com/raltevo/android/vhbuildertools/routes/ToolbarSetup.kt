package com.raltevo.android.vhbuildertools.routes

import androidx.appcompat.widget.Toolbar
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

/**
 * Ties [toolbar] to [activity]'s pages: its navigation icon goes back, and each time the nav
 * controller opens a page the toolbar is set up for that page and [onRouteChanged] gets the page's
 * route (an empty string for a page without one).
 */
fun setupToolbar(activity: BaseActivityForFragment, toolbar: Toolbar, onRouteChanged: (String) -> Unit) {
    toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
    activity.getNavController().addOnDestinationChangedListener { _, destination, _ ->
        activity.configureToolbarForPage()
        onRouteChanged(destination.route.orEmpty())
    }
}
