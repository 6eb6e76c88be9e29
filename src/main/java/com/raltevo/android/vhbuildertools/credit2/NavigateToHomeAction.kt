/*
 * Turns navigation to CreditApplicationDeclinedDestination into a plain () -> Unit for use
 * wherever a no-argument callback fits.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.changeaddressnav.CreditApplicationDeclinedDestination
import com.raltevo.android.vhbuildertools.uo.Navigator

class NavigateToHomeAction(private val navigator: Navigator) : () -> Unit {
    override fun invoke() = navigator.navigate(
        CreditApplicationDeclinedDestination,
        false
    )
}
