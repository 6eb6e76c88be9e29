package com.raltevo.android.vhbuildertools.navigation

import android.content.Context
import android.content.Intent
import com.raltevo.android.vhbuildertools.mainscreen.MainActivityIntents
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

// The main screen's members under the names and parameter names the navigation helpers' compiled
// form used.

/** The main screen's intent: [notificationText] shown on start, [destination] the page to open. */
fun MainActivity.Companion.createIntent(
    context: Context,
    notificationText: String? = null,
    destination: String = "",
): Intent = MainActivityIntents.createIntent(context, notificationText, destination)

/** Selects the wishlist tab ([showWelcome]: from the home page, back to the tab's page first). */
fun MainActivity.selectWishlistTab(showWelcome: Boolean) = selectWishlistTab(fromHome = showWelcome)

/** Selects the bag tab ([showWelcome]: from the home page, back to the tab's page first). */
fun MainActivity.selectBagTab(showWelcome: Boolean) = selectBagTab(fromHome = showWelcome)

/** Opens the home tab, showing [message] if any ([isInVirtualStock]: back to the home page first). */
fun MainActivity.openHomeWithSnackbar(message: String?, isInVirtualStock: Boolean) =
    openHomeWithSnackbar(message, fromHome = isInVirtualStock)

/** The main screen's intent opening [route], with no message ([MainActivityIntents.createIntent]). */
fun MainActivity.Companion.createIntent(context: Context, route: String): Intent =
    MainActivityIntents.createIntent(context, route = route)
