/*
 * A no-argument callback that, on each call, queues a navigation request for AddAddressDestination
 * on the navigator it was built with.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.screens.enqueueRequest

internal class NavigateBackAction2(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.enqueueRequest(AddAddressDestination)
    }
}
