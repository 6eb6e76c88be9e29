/*
 * Binds the navigator, the view model and four result recipients to a CreditApplicationRoute call,
 * so the route can be passed wherever a function of composer and flags is expected.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.uo.d
import com.ramcosta.composedestinations.result.ResultRecipient
class ScreenRecipientsContent(
    private val navigator: d,
    private val viewModel: com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel,
    private val manualPreviousAddressResultRecipient: ResultRecipient<*, *>,
    private val dateOfBirthBottomSheetRecipient: ResultRecipient<*, *>,
    private val changeHomeAddressBottomSheetResultRecipient: ResultRecipient<*, *>,
    private val exitBottomSheetResultRecipient: ResultRecipient<*, *>,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        // Arguments keep the constructor order; the incoming flags are ignored, and the captured
        // changed value is passed with its lowest bit set, so 6 becomes 7.
        com.raltevo.android.vhbuildertools.credit2.CreditApplicationRoute(
            navigator,
            viewModel,
            manualPreviousAddressResultRecipient,
            dateOfBirthBottomSheetRecipient,
            changeHomeAddressBottomSheetResultRecipient,
            exitBottomSheetResultRecipient,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
