/*
 * When the toggle is checked, passes currentBalance to selectedAmount; unchecking leaves
 * selectedAmount as it is, and updateAmountDisplay runs in both cases.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

class CurrentBalanceToggleHandler(
    private val fragment: ChooseAmountFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            fragment.amountViewModel().selectedAmount.k(fragment.amountViewModel().currentBalance)
        }
        fragment.updateAmountDisplay()
    }
}
