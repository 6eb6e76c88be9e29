/*
 * Defines the add-address destination, which takes no arguments and has no deep links. Its content
 * composable casts its receiver scope to wo.e and passes values from that scope to
 * AddressSearchRoute, with a navigator built by t that returns IdAddress results. Both a() and i()
 * return the bare ROUTE string, because there are no argument placeholders to add.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import com.raltevo.android.vhbuildertools.address2.AddressSearchRoute
import com.raltevo.android.vhbuildertools.shop2.t
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress

internal object AddAddressDestination :
    DestinationSpec,
    com.raltevo.android.vhbuildertools.xo.a,
    com.raltevo.android.vhbuildertools.xo.k {

    const val ROUTE = "add_address"

    override fun a(): String = ROUTE

    /**
     * Shows the address screen, which hands an [IdAddress] back as its result.
     */
    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.b() {
        // The cast throws ClassCastException if the receiver scope is not a wo.e.
        val scope = this as com.raltevo.android.vhbuildertools.wo.e
        AddressSearchRoute(
            scope.h(),
            resultBackNavigator = t(scope.e(), IdAddress::class.java, scope.c(), scope.b()),
        )
    }

    // No deep links lead to this destination
    override fun d(): List<Nothing> = emptyList()

    override fun e(): com.raltevo.android.vhbuildertools.xo.e = com.raltevo.android.vhbuildertools.xo.c.a

    // This destination takes no arguments
    override fun f(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override fun i(): String = ROUTE
}
