package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity

/**
 * The content [OnboardingActivity] sets: the app theme around the analytics provider around the
 * onboarding nav host (see [OnboardingActivityContentLambda]).
 */
@Composable
fun OnboardingActivityContent(activity: OnboardingActivity) {
    OnboardingActivityContentLambda(activity).invoke(currentJ1Composer, 0)
}

/** The analytics service Hilt injected into the activity (its field is named `viewModelFactory`). */
val OnboardingActivity.analyticsService: AnalyticsService
    get() = viewModelFactory
