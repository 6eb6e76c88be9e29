/*
 * Jumps straight to the notification permission destination. Its route is built from the last
 * onboarding item's routeArgument and sent with NavigationOptions.ONBOARDING_COMPLETE.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.onboarding3.NotificationPermissionScreenDestination
import com.raltevo.android.vhbuildertools.uo.NavigationOptions
import com.raltevo.android.vhbuildertools.uo.Navigator
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class NavigateToLastItemAction(private val navigator: Navigator, private val items: List<OnboardingItem>) : () -> Unit {
    override fun invoke() {
        // items.last() throws NoSuchElementException on an empty list, so items must hold at least
        // one entry.
        navigator.navigate(NotificationPermissionScreenDestination.route(items.last().routeArgument), false,
                NavigationOptions.ONBOARDING_COMPLETE)
    }
}
