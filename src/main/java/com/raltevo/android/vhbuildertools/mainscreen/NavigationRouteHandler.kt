/*
 * Maps a route string to an action on the main screen. The home route opens home with no snackbar
 * message, and the shop, search, wishlist and bag routes each select their matching navigation
 * item.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.routing.route
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class NavigationRouteHandler(
    public val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(currentRoute: String) {
        if (currentRoute == route(BundleKey.HOME)) {
            this.activity.openHomeWithSnackbar(null, false)
        } else {
            // These are separate checks rather than a chain, so each matching route selects its
            // item, and a route that matches none of them does nothing.
            if (currentRoute == route(BundleKey.SHOP)) {
                MainActivity.selectNavItem(this.activity, IdResources.navigation_shop)
            }
            if (currentRoute == route(BundleKey.SEARCH)) {
                MainActivity.selectNavItem(this.activity, IdResources.navigation_search)
            }
            if (currentRoute == route(BundleKey.WISHLIST_COMPOSE)) {
                MainActivity.selectNavItem(this.activity, IdResources.navigation_wishlist)
            }
            if (currentRoute == route(BundleKey.BAG)) {
                MainActivity.selectNavItem(this.activity, IdResources.navigation_bag)
            }
        }
    }
}
