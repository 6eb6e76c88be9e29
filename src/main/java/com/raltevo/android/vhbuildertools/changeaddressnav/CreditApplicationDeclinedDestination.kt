/*
 * Describes an argument-free destination. The route is only the route name and there are no deep
 * links, and Content shows CreditApplicationDeclinedScreen. The object also implements xo.a and
 * xo.k, and argsFrom ignores the bundle and returns Unit.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.creditdeclined.CreditApplicationDeclinedScreen

internal object CreditApplicationDeclinedDestination : DestinationSpec, com.raltevo.android.vhbuildertools.xo.a,
    com.raltevo.android.vhbuildertools.xo.k {
    override val routeName = "credit_application_declined_screen"

    override val route = routeName

    override val arguments: List<NamedNavArgument> = emptyList()

    override val deepLinks = emptyList<NavDeepLink>()

    override val transitionSpec: com.raltevo.android.vhbuildertools.xo.e
        get() = com.raltevo.android.vhbuildertools.xo.c

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.Content() {
        CreditApplicationDeclinedScreen()
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

}
