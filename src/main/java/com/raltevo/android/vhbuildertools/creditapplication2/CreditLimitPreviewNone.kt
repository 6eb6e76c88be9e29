/*
 * Renders ManualAddressForm with a fixed £400 state, no option chosen and no error, with its
 * events going to NoOpEventHandler.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.address2.AddressFormKt
import com.raltevo.android.vhbuildertools.runtime.Composer

object CreditLimitPreviewNone : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AddressFormKt.ManualAddressForm(
            CreditApplicationStepTwoUiState("BrandName", "£400", CreditLimitSelection.NONE, false),
            NoOpEventHandler,
            composer, 48
        )
    }
}
