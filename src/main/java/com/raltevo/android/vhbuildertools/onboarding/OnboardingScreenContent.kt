/*
 * Wraps addressSelectScreen in a (composer, Int) function, passing navigator and viewModel along
 * with default.
 */
package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.screens.addressSelectScreen

class OnboardingScreenContent(private val navigator: Navigator, private val viewModel: OnboardingItemsProvider, private val changed: Int, private val default: Int) : (com.raltevo.android.vhbuildertools.j1.p, Int) -> Unit {
    override operator fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        // The incoming i is ignored; changed, with bit 1 set, goes through oa.w.d0 instead.
        addressSelectScreen(navigator, viewModel, composer, com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1), default)
    }
}
