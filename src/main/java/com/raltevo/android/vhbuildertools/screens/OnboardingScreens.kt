package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.onboarding.OnboardingItemsProvider
import com.raltevo.android.vhbuildertools.onboarding.OnboardingPage
import com.raltevo.android.vhbuildertools.onboarding3.Content
import com.raltevo.android.vhbuildertools.onboarding3.onboardingItemsViewModel
import com.raltevo.android.vhbuildertools.uo.d
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

/**
 * One onboarding intro page for [item] in the compiled form the onboarding pager's page lambdas call
 * (onboarding.OnboardingPageContent / OnboardingItemContent): [OnboardingPage].
 */
fun onboardingItemRow(item: OnboardingItem, composer: p, changed: Int) =
    callComposable(composer) { OnboardingPage(item) }

/**
 * The onboarding pages screen in compiled form (its restart lambda is onboarding.OnboardingScreenContent):
 * [navigator] the onboarding graph's navigator, [viewModel] the items; bit 1 of [default] leaves out
 * [viewModel] (the screen's own one is used).
 */
fun addressSelectScreen(navigator: d, viewModel: OnboardingItemsProvider?, composer: p, changed: Int, default: Int) =
    callComposable(composer) {
        val items = if (viewModel == null || (default and 0x2) != 0) onboardingItemsViewModel() else viewModel
        AddressSelectScreen.Content(navigator, items)
    }
