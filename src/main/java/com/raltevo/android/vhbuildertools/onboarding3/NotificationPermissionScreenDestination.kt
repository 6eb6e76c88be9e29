/*
 * Defines the notification permission destination, whose single imagePath argument travels in the
 * route path. The invoke operator builds a concrete route from an image path, fromBundle parses it
 * back into NotificationPermissionArgs, and Content passes that path to PermissionImage.
 */
package com.raltevo.android.vhbuildertools.onboarding3

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.address2.PermissionImage
import com.raltevo.android.vhbuildertools.helpers.buildDestination
import com.raltevo.android.vhbuildertools.routing.createRoute
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.navtype.StringNavType
import com.raltevo.android.vhbuildertools.scope.ContentScope
import com.raltevo.android.vhbuildertools.scope.ContentScopeImpl
import com.raltevo.android.vhbuildertools.destination.DefaultTransitions
import com.ramcosta.composedestinations.spec.DestinationStyle
object NotificationPermissionScreenDestination : ScreenDestination {
    override fun getRoute(): String = routePattern

    const val routeName = "notification_permission_request_screen"

    val routePattern =
       StringFormatter.withArgs(
            routeName,
           "/{imagePath}"
       )

    @Composable
    override fun ContentScope.Content() {
        // This fails with a ClassCastException unless the scope is a ContentScopeImpl whose
        // argsState holds NotificationPermissionArgs.
        val args: NotificationPermissionArgs = ((this as ContentScopeImpl).argsState.value as NotificationPermissionArgs)
        val imagePath = args.imagePath
        PermissionImage(imagePath = imagePath)
    }

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val transition: DestinationStyle
        get() = DefaultTransitions.instance

    override fun getRouteName(): String = routeName

    /**
     * A missing imagePath throws a RuntimeException rather than falling back to a default.
     */
    override fun fromBundle(bundle: Bundle): Any = NotificationPermissionArgs(
        imagePath = StringNavType["imagePath", bundle]
            ?: throw java.lang.RuntimeException("'imagePath' argument is mandatory, but was not present!")
    )

    override fun getArguments(): List<NamedNavArgument> = listOf(
        buildDestination("imagePath") { type = StringNavType }
    )

    /**
     * This appends a slash and the serialized imagePath to routeName, filling the {imagePath}
     * placeholder of routePattern. The path segment is produced by StringNavType, the same nav
     * type that fromBundle reads it back with.
     */
    operator fun invoke(
        imagePath: String
    ) = createRoute(
        "$routeName/${StringNavType.serializeValue("imagePath", imagePath)}"
    )
}
