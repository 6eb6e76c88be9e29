/*
 * Wraps one OnboardingItem in a (composer, Int) function that draws it with onboardingItemRow.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.screens.onboardingItemRow
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

class OnboardingItemContent(private val item: OnboardingItem, private val changed: Int) : (com.raltevo.android.vhbuildertools.j1.p, Int) -> Unit {
    override operator fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        // The incoming i is ignored; the stored changed value, with bit 1 set, goes through
        // oa.w.d0 instead.
        onboardingItemRow(item, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1))
    }
}
