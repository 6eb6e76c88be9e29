/*
 * Forwards the navigator, the onboarding items, and the Google consent and notification permission
 * flags to AddressSelectScreen.onboardingScreen. The p2 argument is ignored; the captured changed
 * value is passed through w.d0 with its lowest bit set.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.uo.d
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class OnboardingScreenContentLambda(
    private val navigator: d,
    private val items: List<OnboardingItem>,
    private val googleConsentModeEnabled: Boolean,
    private val shouldRequestNotificationPermission: Boolean,
    private val changed: Int
) : Function2<p, Int, Unit> {
    override fun invoke(p1: p, p2: Int) {
        AddressSelectScreen.onboardingScreen(
            navigator,
            items,
            googleConsentModeEnabled,
            shouldRequestNotificationPermission,
            p1,
            w.d0(changed or 1)
        )
    }
}
