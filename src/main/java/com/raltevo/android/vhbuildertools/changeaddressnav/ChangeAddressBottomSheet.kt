/*
 * Defines the change-address bottom sheet destination, whose route carries a mandatory
 * selectedAddressId path segment. f reads that id from a Bundle into ChangeAddressBottomSheetArgs,
 * and the composable b reads it back from the scope before showing addressSelectionScreen with a
 * result callback typed to IdAddress.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.addressSelectionScreen
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress

object ChangeAddressBottomSheet : DestinationSpec {
    val baseRoute = "change_address_bottom_sheet"
    /**
     * The placeholder name must match the string read in f and declared in arguments; a() returns
     * this full form while i() returns baseRoute.
     */
    val routeWithArgs = "change_address_bottom_sheet/{selectedAddressId}"
    val style = com.raltevo.android.vhbuildertools.xo.f.a

    // Full route
    override fun a(): String = routeWithArgs

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.b() {
        val scope = this as com.raltevo.android.vhbuildertools.wo.e
        // The cast throws ClassCastException unless the scope value is a
        // ChangeAddressBottomSheetArgs, the type f builds.
        val selectedAddressId = (scope.a.value as ChangeAddressBottomSheetArgs).selectedAddressId
        val navigator = scope.h()
        // Navigator that hands the chosen address back to the caller
        val onAddressSelect = com.raltevo.android.vhbuildertools.vo.m.t(
            this.e(), IdAddress::class.java, this.c(), this.b()
        )
        addressSelectionScreen(navigator, selectedAddressId, onAddressSelect)
    }

    // Deep links
    override fun d() = emptyList<Nothing>()

    override fun e() = style

    override fun f(bundle: Bundle?): Any {
        // A missing id fails here instead of reaching the screen as null, unlike
        // ChangeAddressDestination, which accepts null.
        val selectedAddressId = com.raltevo.android.vhbuildertools.to.c.o.f("selectedAddressId", bundle)
            ?: throw RuntimeException("'selectedAddressId' argument is mandatory, but was not present!")
        return ChangeAddressBottomSheetArgs(selectedAddressId)
    }

    override val arguments get() = listOf(
        com.raltevo.android.vhbuildertools.ka.c.S("selectedAddressId") {
            // String argument type
            this.a(com.raltevo.android.vhbuildertools.to.c.o)
        }
    )

    // Base route
    override fun i(): String = baseRoute
}
