/*
 * Sets up the argument-free manual address entry destination, which returns an IdAddress to the
 * caller. b builds the typed result callback and passes it as onResult; e returns xo.c.a like
 * ChangeAddressDestination, not the xo.f.a used by the bottom sheets.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress

object ManualAddressScreen : DestinationSpec, com.raltevo.android.vhbuildertools.xo.a, com.raltevo.android.vhbuildertools.xo.k {
    val baseRoute = "manual_address"
    override val route = "manual_address"

    // Full route
    override fun a(): String = route

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.b() {
        // Navigator that hands the entered address back to the caller
        val onSaveClick = com.raltevo.android.vhbuildertools.vo.m.t(
            this.e(), IdAddress::class.java, this.c(), (this as com.raltevo.android.vhbuildertools.wo.e).b()
        )
        // The callee shares its name with this enclosing object and is called through its full
        // package path.
        com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen(onResult = onSaveClick)
    }

    // Deep links
    override fun d() = emptyList<Nothing>()

    override fun e() = com.raltevo.android.vhbuildertools.xo.c.a

    override fun f(bundle: Bundle?): Any = Unit

    override val arguments get() = emptyList<Nothing>()

    // Base route
    override fun i(): String = baseRoute
}
