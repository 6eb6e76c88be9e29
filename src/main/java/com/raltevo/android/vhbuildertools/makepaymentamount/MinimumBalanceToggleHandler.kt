package com.raltevo.android.vhbuildertools.makepaymentamount

class MinimumBalanceToggleHandler(
    private val fragment: ChooseAmountFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Unchecking leaves the selected amount as it was, but the display is still refreshed.
        if (isChecked) {
            fragment.amountViewModel().selectedAmount.k(fragment.amountViewModel().minimumBalance)
        }
        fragment.updateAmountDisplay()
    }
}
