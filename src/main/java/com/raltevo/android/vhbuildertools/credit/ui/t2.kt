package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The card content of LoadingBanner (ComposeScreenHelpersKt.kt): the spinner, with the explanation of the wait
 * once [showExplanation] turns on ([ExplanationContent]).
 */
class t2(private val showExplanation: Boolean) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
        } else {
            callComposable(composer) { ExplanationContent(showExplanation)() }
        }
    }
}
