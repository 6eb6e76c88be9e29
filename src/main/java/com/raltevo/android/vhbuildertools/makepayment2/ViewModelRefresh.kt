/*
 * Calls onRefreshExpire on the view model with flags taken from the screen's type.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.makepaymentamount.ChooseAmountFragment
import com.raltevo.android.vhbuildertools.otheramount.OtherAmountFragment
import com.raltevo.android.vhbuildertools.makepayment4.PaymentMethodFragment
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import kotlin.jvm.functions.Function0

class ViewModelRefresh(
    private val viewModel: PaymentAmountState,
    private val screen: BaseFragment,
) :
    Function0<Unit> {
    override fun invoke() {
        val storedCard = screen.storedCard
        val isChooseAmount = screen is ChooseAmountFragment
        // For example, ChooseAmountFragment sets the fifth and sixth flags and clears the seventh.
        // PaymentMethodFragment sets the sixth and seventh and clears the fifth.
        // OtherAmountFragment sets only the sixth, and any other screen clears all three.
        viewModel.onRefreshExpire(
            true, false, storedCard, true, isChooseAmount,
            isChooseAmount ||
                    screen is PaymentMethodFragment || screen is OtherAmountFragment,
            screen is PaymentMethodFragment
        )

    }
}
