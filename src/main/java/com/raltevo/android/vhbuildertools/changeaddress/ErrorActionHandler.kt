/*
 * Turns an error-state action from the address screen into work: a retry reloads addresses through
 * the view model, and a manual-entry choice queues navigation to ManualAddressScreen. Any other
 * action is ignored.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.screens.enqueueRequest

internal class ErrorActionHandler(
    private val viewModel: SelectAddressViewModel,
    private val navigator: Navigator,
) : (AddressAction) -> Unit {
    override fun invoke(action: AddressAction) {
        when (action) {
            // Passing false means a failed retry yields MANUAL_ENTRY rather than TRY_AGAIN.
            AddressAction.TRY_AGAIN -> viewModel.loadAddresses(forceRefresh = false)
            AddressAction.ENTER_MANUALLY -> navigator.enqueueRequest(ManualAddressScreen)
            else -> Unit
        }
    }
}
