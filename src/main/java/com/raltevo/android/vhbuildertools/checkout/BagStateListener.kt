package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

public class BagStateListener(
    private val viewModel: PaymentViewModel,
    private val type: Int
) : Observer<Boolean> {
    /**
     * The observed value is ignored and the flags are re-read. Type 0 drives paymentEnabled; any
     * other type drives paymentButtonEnabled.
     */
    override fun onChanged(value: Boolean) {
        when (type) {
            0 -> {
                // Enabled only when both card and credit are available
                val enabled = viewModel.cardAvailable.value == true && viewModel.creditAvailable.value == true
                viewModel.paymentEnabled.value = ResultWrapper(enabled)
            }
            else -> {
                val creditViewModel = viewModel.paymentCreditViewModel
                // False only when payment info, existing credit customer and credit arrears all hold
                val buttonEnabled = !(viewModel.paymentInfoState.value == true &&
                    creditViewModel.isExistCreditCustomer.value == true &&
                    creditViewModel.isCreditArrears.value == true)
                viewModel.paymentButtonEnabled.value = buttonEnabled
            }
        }
    }
}
