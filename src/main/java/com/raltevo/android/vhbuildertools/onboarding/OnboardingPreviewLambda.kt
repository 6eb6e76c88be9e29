/*
 * Renders, as a singleton composable, consentNavGraph for OnboardingNavGraphs.root, unless the
 * composer allows skipping. Every optional argument is left null and fixed integer flags are
 * passed.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.address2.consentNavGraph
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

internal object OnboardingPreviewLambda : Function2<p, Int, Unit> {
    override fun invoke(p1: p, p2: Int) {
        // Skips the content when the composer reports nothing has changed
        if ((p2 and 0xb) == 2 && (p1 as w).D()) {
            p1.R()
        } else {
            consentNavGraph(OnboardingNavGraphs.root, null, null, null, null, null, null, p1, 8, 126)
        }
    }
}
