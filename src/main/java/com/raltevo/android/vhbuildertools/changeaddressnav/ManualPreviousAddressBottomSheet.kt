/*
 * Sets up an argument-free bottom sheet for typing a previous address by hand; it shows
 * enterAddressManually and hands the entered value back to the caller. Unlike ManualAddressScreen,
 * the result type is Address from the utils package rather than IdAddress, so callers receive a
 * different type from the other address destinations.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.enterAddressManually
import uk.co.ralvavio.nbrownapp.utils.Address

object ManualPreviousAddressBottomSheet : DestinationSpec, com.raltevo.android.vhbuildertools.xo.a, com.raltevo.android.vhbuildertools.xo.k {
    val baseRoute = "manual_previous_address_bottom_sheet"
    override val route = "manual_previous_address_bottom_sheet"
    val style = com.raltevo.android.vhbuildertools.xo.f.a

    // Full route
    override fun a(): String = route

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.b() {
        // Navigator that hands the entered address back to the caller
        val onAddressSelect = com.raltevo.android.vhbuildertools.vo.m.t(
            this.e(), Address::class.java, this.c(), (this as com.raltevo.android.vhbuildertools.wo.e).b()
        )
        enterAddressManually(onAddressSelect)
    }

    // Deep links
    override fun d() = emptyList<Nothing>()

    override fun e() = style

    /**
     * No arguments are declared, so the Bundle is ignored and Unit is returned as the argument
     * value.
     */
    override fun f(bundle: Bundle?): Any = Unit

    override val arguments get() = emptyList<Nothing>()

    // Base route
    override fun i(): String = baseRoute
}
