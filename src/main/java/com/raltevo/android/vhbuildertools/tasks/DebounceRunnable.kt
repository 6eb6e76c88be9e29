package com.raltevo.android.vhbuildertools.tasks

import com.raltevo.android.vhbuildertools.otheramount.OtherAmountFragment

/**
 * The other-amount page's delayed check of a typed amount (the page's amount field and
 * [com.raltevo.android.vhbuildertools.otheramount.AmountTextWatcher] post one per edit, numbered [step]): it runs only for the latest edit (the page's step counter still at [step]) while
 * the page is attached, and checks the amount against the limits ([OtherAmountFragment.updateMinMaxWarning]: the info
 * box and the continue button). [kind] is the posted action's number; the tree posts only 1, this check. GUESSED: the
 * check run, the page's only one of a typed amount.
 */
class DebounceRunnable(
    private val screen: OtherAmountFragment,
    private val step: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 1 && step == screen.amountStep && screen.isAdded) {
            screen.updateMinMaxWarning()
        }
    }
}
