/*
 * Describes a navigation destination whose route carries one path argument, creditCheckResponse,
 * which CreditCheckResponseNavType decodes. argsFrom rebuilds that argument from a Bundle and
 * wraps it in a CreditCheckHolder, while Content renders PermissionStatusScreen without reading
 * it.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.raltevo.android.vhbuildertools.composeui.PermissionStatusScreen
import com.raltevo.android.vhbuildertools.creditcomplete.CreditCheckHolder
import com.raltevo.android.vhbuildertools.navtypes.CreditCheckResponseNavType

internal object CreditApplicationCompleteDestination : DestinationSpec {
    override val routeName = "credit_application_complete_screen"

    /**
     * The placeholder must match the navArgument name below, so one path segment after the route
     * name fills creditCheckResponse.
     */
    override val route = "$routeName/{creditCheckResponse}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("creditCheckResponse") { type = CreditCheckResponseNavType })

    override val deepLinks = emptyList<NavDeepLink>()

    override val transitionSpec: com.raltevo.android.vhbuildertools.xo.e
        get() = com.raltevo.android.vhbuildertools.xo.c

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.Content() {
        PermissionStatusScreen()
    }

    override fun argsFrom(bundle: Bundle?): CreditCheckHolder {
        // If f yields null, the absent argument is reported with a RuntimeException instead of
        // being passed on as null.
        val creditCheckResponse = CreditCheckResponseNavType.f("creditCheckResponse", bundle)
            ?: throw RuntimeException("'creditCheckResponse' argument is mandatory, but was not present!")
        return CreditCheckHolder(creditCheckResponse)
    }

}
