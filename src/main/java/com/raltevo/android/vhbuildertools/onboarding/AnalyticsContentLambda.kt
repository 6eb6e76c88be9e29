/*
 * Supplies the activity's analytics service through LocalBackNavigation.localAnalyticsService and
 * renders OnboardingComposableSingletons.activityContent inside that scope, unless the composer
 * allows skipping. OnboardingActivityContentLambda wraps it in AppTheme, so every composable under
 * the theme can read the provided analytics value.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.extensions.provideCompositionLocal
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity

internal class AnalyticsContentLambda(
    private val activity: OnboardingActivity
) : Function2<p, Int, Unit> {
    override fun invoke(p1: p, p2: Int) {
        // Skips the content when the composer reports nothing has changed
        if ((p2 and 0xb) == 2 && (p1 as w).D()) {
            p1.R()
        } else {
            provideCompositionLocal(
                LocalBackNavigation.localAnalyticsService.b(activity.analyticsService),
                OnboardingComposableSingletons.activityContent,
                p1,
                56
            )
        }
    }
}
