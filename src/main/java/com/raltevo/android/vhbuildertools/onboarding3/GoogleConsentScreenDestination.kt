/*
 * Defines the Google consent navigation destination. Its route pattern carries three path
 * arguments, getArguments declares their nav types, and fromBundle reads them back into a
 * GoogleConsentArgs. Content then takes those args from the scope and hands them to ConsentScreen.
 * The argument names must match across routePattern, getArguments and fromBundle, because each
 * lookup is by that string key.
 */
package com.raltevo.android.vhbuildertools.onboarding3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.address2.ConsentScreen
import com.raltevo.android.vhbuildertools.helpers.buildDestination
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.navtype.BooleanFormatter
import com.raltevo.android.vhbuildertools.navtype.StringNavType
import com.raltevo.android.vhbuildertools.scope.ContentScope
import com.raltevo.android.vhbuildertools.scope.ContentScopeImpl
import com.raltevo.android.vhbuildertools.destination.DefaultTransitions
import com.ramcosta.composedestinations.spec.DestinationStyle
object GoogleConsentScreenDestination : ScreenDestination {
    override fun getRoute(): String = routePattern

    const val routeName = "google_consent_mode_request_screen"

    /**
     * The pattern passes routeName and a suffix holding one placeholder per argument to
     * StringFormatter.withArgs, and getRoute returns it unchanged.
     */
    val routePattern =
       StringFormatter.withArgs(
            routeName,
            "/{googleConsentImagePath}/{notificationPermissionImagePath}/{shouldRequestNotificationPermission}"
       )

    @Composable
    override fun ContentScope.Content() {
        // Content assumes the scope is a ContentScopeImpl and that argsState holds the
        // GoogleConsentArgs produced by fromBundle; any other type fails the cast with a
        // ClassCastException.
        val scope = this as ContentScopeImpl
        val args: GoogleConsentArgs = (scope.argsState.value as GoogleConsentArgs)
        val googleConsentImagePath = args.googleConsentImagePath
        ConsentScreen(
            scope.modifier, googleConsentImagePath = googleConsentImagePath,
                notificationPermissionImagePath = args.notificationPermissionImagePath,
                shouldRequestNotificationPermission = args.shouldRequestNotificationPermission
        )
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val transition: DestinationStyle
        get() = DefaultTransitions.instance

    override fun getRouteName(): String = routeName

    /**
     * Each value is looked up by its key, and a null result for any key throws a RuntimeException
     * naming that key, so all three arguments are required and none has a default.
     */
    override fun fromBundle(bundle: Bundle): Any = GoogleConsentArgs(
        googleConsentImagePath = StringNavType
            ["googleConsentImagePath", bundle]
            ?: throw java.lang.RuntimeException("'googleConsentImagePath' argument is mandatory, but was not present!"),
        notificationPermissionImagePath = StringNavType
            ["notificationPermissionImagePath", bundle]
            ?: throw java.lang.RuntimeException("'notificationPermissionImagePath' argument is mandatory, but was not present!"),
        shouldRequestNotificationPermission = BooleanFormatter
            ["shouldRequestNotificationPermission", bundle]
            ?: throw java.lang.RuntimeException("'shouldRequestNotificationPermission' argument is mandatory, but was not present!")
    )

    /**
     * Two string arguments and one Boolean are declared with the same nav types that fromBundle
     * uses to read them.
     */
    override fun getArguments(): List<NamedNavArgument> = listOf(
        buildDestination("googleConsentImagePath") { type = StringNavType },
        buildDestination("notificationPermissionImagePath") { type = StringNavType },
        buildDestination("shouldRequestNotificationPermission") { type = BooleanFormatter }
    )
}
