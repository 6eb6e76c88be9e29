/*
 * Renders the root onboarding content, unless the composer allows skipping. It applies AppTheme
 * around a composable lambda that AddressSelectScreen.composableLambda builds from
 * AnalyticsContentLambda under a fixed integer key. The analytics service of the same activity is
 * therefore provided to all themed content below.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.theme.AppTheme
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity

internal class OnboardingActivityContentLambda(
    private val activity: OnboardingActivity
) : Function2<p, Int, Unit> {
    override fun invoke(p1: p, p2: Int) {
        // Skips the content when the composer reports nothing has changed
        if ((p2 and 0xb) == 2 && (p1 as w).D()) {
            p1.R()
        } else {
            AppTheme(
                AddressSelectScreen.composableLambda(p1, -51923306, AnalyticsContentLambda(activity)),
                p1,
                6
            )
        }
    }
}
