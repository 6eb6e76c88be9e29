/*
 * No-argument action that, when invoked, enqueues a request for ManualAddressScreen on the
 * navigator given at construction.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.screens.enqueueRequest

public class NavigateToAddressesAction(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        enqueueRequest(navigator, ManualAddressScreen)
        return
    }

}
