/*
 * Draws the item for one pager page with onboardingItemRow, unless the composer check below takes
 * the other branch.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.screens.onboardingItemRow
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class OnboardingPageContent(private val items: List<OnboardingItem>, private val page: Int) : (com.raltevo.android.vhbuildertools.j1.p, Int) -> Unit {
    override operator fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        // Only when i masked with 0xb equals 2 and D() is true does it call R() instead of
        // drawing. Otherwise page must be a valid index into items.
        if ((i and 0xb) == 2 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
        } else {
            onboardingItemRow(items.get(page), composer, 0)
        }
    }
}
