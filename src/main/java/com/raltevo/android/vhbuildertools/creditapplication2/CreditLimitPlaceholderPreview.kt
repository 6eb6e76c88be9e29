/*
 * Renders only the eligibility error, ignoring the flags argument and passing the constructor's
 * changed value with bit 1 set through oa.w.d0.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.address2.AddressFormKt

internal class CreditLimitPlaceholderPreview(private val changed: Int)
    : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        AddressFormKt.showEligibilityError(
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
