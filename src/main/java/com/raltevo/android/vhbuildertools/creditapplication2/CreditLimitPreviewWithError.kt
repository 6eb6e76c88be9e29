/*
 * Renders ManualAddressForm in the error case: £400, no option chosen, hasError true, with events
 * sent to NoOpEventHandlerHasError.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.address2.AddressFormKt
import com.raltevo.android.vhbuildertools.runtime.Composer

object CreditLimitPreviewWithError : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AddressFormKt.ManualAddressForm(
            CreditApplicationStepTwoUiState("BrandName", "£400", CreditLimitSelection.NONE, true),
            NoOpEventHandlerHasError,
            composer, 48
        )
    }
}
