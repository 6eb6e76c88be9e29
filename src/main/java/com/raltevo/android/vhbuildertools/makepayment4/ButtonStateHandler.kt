/*
 * Event handler that hands a consumed Boolean to the shared view model's buttonState through k;
 * when it is false, the owner also stores the current primary and secondary container heights,
 * which are 0 before layout.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ButtonStateHandler(
    private val owner: PaymentMethodFragment
) : (ResultWrapper<*>) -> Unit {
    override fun invoke(event: ResultWrapper<*>) {
        (event.consume() as Boolean?)?.let { result: Boolean ->
            owner.run {
                sharedViewModel().buttonState.k(result)
                if (!result) {
                    primarySectionHeight = binding.primarySection.container.height
                    secondarySectionHeight = binding.secondarySection.container.height
                }
            }
        }
    }
}
