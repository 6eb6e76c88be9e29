/*
 * Forwards the captured uiState and onEvent to showUiState. The flags argument is ignored, and the
 * constructor's changed value with bit 1 set is passed through oa.w.d0 instead.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.address2.AddressFormKt

internal class CreditLimitScreenPreview(
    private val uiState: CreditApplicationStepTwoUiState,
    private val onEvent: (CreditApplicationEvent) -> Unit,
    private val changed: Int
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        AddressFormKt.showUiState(
            uiState,
            onEvent,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
