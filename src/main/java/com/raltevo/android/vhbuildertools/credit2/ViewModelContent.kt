/*
 * Runs ObserveActivityEffects for the captured view model, ignoring the incoming flags and passing
 * the captured changed value with its lowest bit set, so 2 becomes 3.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p

class ViewModelContent(
    private val viewModel: com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        com.raltevo.android.vhbuildertools.credit2.ObserveActivityEffects(
            viewModel,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
