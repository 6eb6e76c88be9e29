package com.raltevo.android.vhbuildertools.listeners

import android.view.MenuItem
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * The main screen's bottom navigation listener (the shared listener's [kind] 5): a tab the
 * customer picks opens its page on [navController]; a selection the screen made itself
 * (MainActivity.selectBottomNavItem, which sets suppressNavCallback) only moves the highlight.
 */
class NavItemSelectedListener(
    private val kind: Int,
    private val activity: MainActivity,
    private val navController: NavController
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (activity.suppressNavCallback) {
            activity.suppressNavCallback = false
            return true
        }
        if (navController.currentDestination == null) return false
        activity.navigateToTab(item.itemId)
        return true
    }
}
