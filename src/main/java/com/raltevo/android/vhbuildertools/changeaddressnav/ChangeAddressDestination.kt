/*
 * Defines the full-screen change-address destination, where selectedAddressId is an optional query
 * parameter rather than a path segment. f wraps whatever the Bundle lookup yields, null included,
 * in ChangeAddressArgs, and b unpacks it and shows AddressSelectScreen with an IdAddress result
 * callback. Unlike ChangeAddressBottomSheet, e returns xo.c.a rather than xo.f.a.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress

object ChangeAddressDestination : DestinationSpec {
    val baseRoute = "change_address"
    /**
     * The id follows '?' instead of forming a path segment as in
     * change_address_bottom_sheet/{selectedAddressId}; this matches the nullable argument declared
     * below.
     */
    val routeWithArgs = "change_address" + "?selectedAddressId={selectedAddressId}"

    // Full route
    override fun a(): String = routeWithArgs

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.b() {
        val scope = this as com.raltevo.android.vhbuildertools.wo.e
        val selectedAddressId = (scope.a.value as ChangeAddressArgs).selectedAddressId
        val navigator = scope.h()
        // Navigator that hands the chosen address back to the caller
        val onAddressSelect = com.raltevo.android.vhbuildertools.vo.m.t(
            this.e(), IdAddress::class.java, this.c(), this.b()
        )
        AddressSelectScreen.show(navigator, onAddressSelectResult = onAddressSelect, selectedAddressId = selectedAddressId)
    }

    // Deep links
    override fun d() = emptyList<Nothing>()

    override fun e() = com.raltevo.android.vhbuildertools.xo.c.a

    override fun f(bundle: Bundle?): Any =
        ChangeAddressArgs(com.raltevo.android.vhbuildertools.to.c.o.f("selectedAddressId", bundle))

    override val arguments get() = listOf(
        com.raltevo.android.vhbuildertools.ka.c.S("selectedAddressId") {
            // String argument type
            this.a(com.raltevo.android.vhbuildertools.to.c.o)
            // Argument may be null
            this.a.b = true
        }
    )

    // Base route
    override fun i(): String = baseRoute
}
