package com.raltevo.android.vhbuildertools.startup

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.loyaltysignin.LoyaltySignInFragment
import com.raltevo.android.vhbuildertools.loyaltysignin.LoyaltySignInViewModel
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

// The start screen's members under the names the start-up classes' compiled form used.

/** The start screen's observer of its two status sources (kind 0 of [StartupEventObserver]). */
fun StartupEventObserver(activity: NbStartupActivity): StartupEventObserver =
    StartupEventObserver(activity, 0)

/** Leaves the start screen: to onboarding first when [showOnboarding], else on to the app. */
fun NbStartupActivity.handleApiFailure(showOnboarding: Boolean) = routeFromIntent(showOnboarding)

/**
 * Where the app records that onboarding was completed: the preferences file and key
 * onboarding2.OnboardingPrefs keeps it under.
 */
class OnboardingRecord(val context: Context) {
    val preferencesName: String = "prefs_onboarding"
    val onboardingShownKey: String = "has_completed_onboarding"
}

/** The start screen's [OnboardingRecord]. */
val NbStartupActivity.repository: OnboardingRecord
    get() = OnboardingRecord(this)

/**
 * The loyalty sign-in screen's view model: the one its `by viewModels()` holds (same store, same
 * default factory).
 */
fun LoyaltySignInFragment.viewModel(): LoyaltySignInViewModel =
    ViewModelProvider(this)[LoyaltySignInViewModel::class.java]

/** The loyalty sign-in screen's loading flag. */
val LoyaltySignInViewModel.loading: f0<Boolean>
    get() = loadingState
