/*
 * Gives a BaseActivity's nav controller a set of navigation entry points. Instance methods
 * navigate to string routes through n0.q, and companion helpers take a BundleKey or switch
 * MainActivity tabs. The tab helpers act directly when the activity is a MainActivity. Otherwise
 * they start MainActivity with an intent that carries no destination, except in openHomeScreen.
 */
package com.raltevo.android.vhbuildertools.navigation

import androidx.navigation.NavOptions
import com.raltevo.android.vhbuildertools.p7.b2
import com.raltevo.android.vhbuildertools.p7.n0
import com.raltevo.android.vhbuildertools.p7.t1
import com.raltevo.android.vhbuildertools.res.R
import com.raltevo.android.vhbuildertools.routes.toRoute
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Helper class to navigate from one screen to another.
 *
 */
open class NavigationHelper(val activity: BaseActivity) {

    /**
     * Built once per instance by assigning the four slide animation resources to g, h, i and j,
     * then calling a(). navigateClearingBackStack and navigateWithDirection reuse it.
     */
    val navOptions: NavOptions = b2().apply {
        g = R.anim.slide_in_from_right
        h = R.anim.slide_out_to_left
        i = R.anim.slide_in_from_left
        j = R.anim.slide_out_to_right
    }.a()

    fun navigateWithTransition(destination: String) {
        val navOptions = b2().apply {
            a = true
            b = true
            // Pops up to the graph's start destination, saving its state
            c = t1.a(activity.navController().k()).w0
            d = null
            e = false
            f = true
        }.a()

        // The local navOptions shadows the property, so this call uses the options built just
        // above, which set none of g to j, rather than the slide animations.
        n0.q(activity.navController(), destination, navOptions)
    }

    /**
     * When clearBackStack is true, s() runs on the nav controller before navigating; when it is
     * false, this is a plain navigation with the shared options.
     */
    fun navigateClearingBackStack(destination: String, clearBackStack: Boolean) {
        if (clearBackStack) {
            activity.navController().s()
        }
        n0.q(activity.navController(), destination, navOptions)
    }


    companion object {
        /**
         * This extension is declared inside the companion, so callers elsewhere reach it through
         * navigateTo or navigate. toRoute turns the key into the string route.
         */
        fun NavigationHelper.navigateWithDirection(direction: BundleKey) {
            n0.q(activity.navController(), direction.toRoute(), navOptions)
        }

        /** [navigateWithDirection] from [navigator], in the static form the checkout screens use. */
        fun navigateTo(navigator: NavigationHelper, destination: BundleKey) =
            navigator.navigateWithDirection(destination)

        /** [navigateWithDirection] from [navigator], in the static form the payment screens use. */
        fun navigate(navigator: NavigationHelper, destination: BundleKey) =
            navigator.navigateWithDirection(destination)

        /**
         * Selects the bag tab, passing [fromHome] on; outside MainActivity, MainActivity is
         * started instead.
         */
        fun openBag(navigator: Navigator, fromHome: Boolean) {
            (navigator.activity as? MainActivity)?.selectBagTab(fromHome)
                ?: navigator.activity.startActivity(MainActivity.createIntent(navigator.activity))
        }

        /**
         * Unlike openHomeScreen, the fallback intent names no destination.
         */
        fun selectWishlistTab(navigator: Navigator) {
            (navigator.activity as? MainActivity)?.let {
                it.selectWishlistTab(showWelcome = false)
            } ?: run {
                navigator.activity.startActivity(MainActivity.createIntent(navigator.activity))
            }
        }

        /**
         * Opens the home screen
         */
        fun openHomeScreen(navigator: NavigationHelper, isInVirtualStock: Boolean = false) {
            val activity = navigator.activity
            if (activity is MainActivity) {
                activity.openHomeWithSnackbar(null, isInVirtualStock = isInVirtualStock)
            } else {
                // The HOME route goes in the intent, so a freshly started MainActivity is told
                // where to open.
                val intent = MainActivity.createIntent(
                    context = activity,
                    notificationText = null,
                    destination = BundleKey.HOME.toRoute()
                )
                activity.startActivity(intent)
            }
        }

        /**
         * Same as openBag with fromHome false, passed under the name showWelcome.
         */
        fun selectGoToBag(navigator: Navigator) {
            (navigator.activity as? MainActivity)?.let {
                it.selectBagTab(showWelcome = false)
            } ?: run {
                navigator.activity.startActivity(MainActivity.createIntent(navigator.activity))
            }
        }
    }

}
