package com.raltevo.android.vhbuildertools.m00

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.onboardingItemRow
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.onboardingItemRow]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class p(
    private val item: uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        onboardingItemRow(item, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
