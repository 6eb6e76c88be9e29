/*
 * Defines the argument-free onboarding destination: its route is just routeName, it declares no
 * arguments or deep links, and its content delegates to AddressSelectScreen using the scope's
 * modifier.
 */
package com.raltevo.android.vhbuildertools.onboarding3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.scope.ContentScope
import com.raltevo.android.vhbuildertools.scope.ContentScopeImpl
import com.raltevo.android.vhbuildertools.destination.ContentInterface
import com.raltevo.android.vhbuildertools.destination.ContentProvider
import com.raltevo.android.vhbuildertools.destination.DefaultTransitions
import com.ramcosta.composedestinations.spec.DestinationStyle
object OnboardingScreenDestination : ScreenDestination, ContentProvider, ContentInterface {
    override fun getRoute(): String {
        return routePattern
    }

    const val routeName = "onboarding_screen"

    /**
     * With no placeholders, the pattern and routeName are the same string.
     */
    val routePattern = routeName

    @Composable
    override fun ContentScope.Content() {
        // Only the modifier is taken from the scope, and the cast to ContentScopeImpl throws for
        // any other scope type.
        AddressSelectScreen.Content((this as ContentScopeImpl).modifier)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val transition: DestinationStyle
        get() = DefaultTransitions.instance

    override fun getRouteName(): String = routeName

    /**
     * Nothing is read from the bundle; this returns Unit, since there are no arguments to parse.
     */
    override fun fromBundle(bundle: Bundle) {}

    override fun getArguments(): List<NamedNavArgument> = emptyList()
}
