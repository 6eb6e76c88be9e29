/*
 * Wraps a NavController as a zero-argument callback that navigates up each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.navigation.NavController

class NavigateUpFunction(private val receiver: NavController) :
    Function0<Unit> {
    override fun invoke() {
        receiver.navigateUp()
    }
}
