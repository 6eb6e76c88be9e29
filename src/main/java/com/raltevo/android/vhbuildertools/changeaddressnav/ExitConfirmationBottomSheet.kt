/*
 * Sets up the argument-free exit confirmation sheet, which shows ExitConfirmationDialog and passes
 * it a callback returning a Boolean result to the caller. It has the same shape as
 * DateOfBirthBottomSheet: matching route and baseRoute strings, the shared xo.f.a style, and an f
 * that returns Unit without reading the Bundle.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.ExitConfirmationDialog

object ExitConfirmationBottomSheet : DestinationSpec, com.raltevo.android.vhbuildertools.xo.a, com.raltevo.android.vhbuildertools.xo.k {
    val baseRoute = "exit_confirmation_bottom_sheet"
    override val route = "exit_confirmation_bottom_sheet"
    val style = com.raltevo.android.vhbuildertools.xo.f.a

    // Full route
    override fun a(): String = route

    @Composable
    override fun com.raltevo.android.vhbuildertools.wo.c.b() {
        // Navigator that hands the sheet's Boolean result back to the caller
        val onExitClick = com.raltevo.android.vhbuildertools.vo.m.t(
            this.e(), Boolean::class.javaObjectType, this.c(), (this as com.raltevo.android.vhbuildertools.wo.e).b()
        )
        ExitConfirmationDialog(onExitClick)
    }

    // Deep links
    override fun d() = emptyList<Nothing>()

    override fun e() = style

    override fun f(bundle: Bundle?): Any = Unit

    override val arguments get() = emptyList<Nothing>()

    // Base route
    override fun i(): String = baseRoute
}
