/*
 * Renders ManualAddressForm with a fixed £400 state where the keep-it-simple option is chosen and
 * no error shows, using a handler that drops events.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.address2.AddressFormKt
import com.raltevo.android.vhbuildertools.runtime.Composer

object CreditLimitPreviewKeepItSimple : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AddressFormKt.ManualAddressForm(
            CreditApplicationStepTwoUiState("BrandName", "£400", CreditLimitSelection.KEEP_IT_SIMPLE, false),
            NoOpEventHandlerSimple,
            composer, 48
        )
    }
}
