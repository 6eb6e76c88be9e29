package com.raltevo.android.vhbuildertools.routes

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.navigation.NavigationListener
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

/** The page listener [setupToolbar] last added to each nav controller. */
private val pageListeners = WeakHashMap<NavController, WeakReference<NavController.OnDestinationChangedListener>>()

/**
 * Ties [toolbar] to [activity]'s pages: its navigation icon goes back, and each time the nav
 * controller opens a page the toolbar loses the last page's title ([NavigationListener]), is set up
 * for that page and [onRouteChanged] gets the page's route (an empty string for a page without
 * one). Calling it again (a page resetting the toolbar) replaces the earlier page listener and sets
 * the toolbar up for the page shown now.
 */
fun setupToolbar(activity: BaseActivityForFragment, toolbar: Toolbar, onRouteChanged: (String) -> Unit) {
    toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
    val navController = activity.getNavController()
    // The first commit's page listener: it takes the page shown before's title off the toolbar
    // (the pages that have one set it again as they open) before the page's own setup.
    val listener = NavigationListener(activity) { route ->
        activity.configureToolbarForPage()
        onRouteChanged(route.orEmpty())
    }
    synchronized(pageListeners) { pageListeners.put(navController, WeakReference(listener)) }
        ?.get()?.let { navController.removeOnDestinationChangedListener(it) }
    navController.addOnDestinationChangedListener(listener)
}
