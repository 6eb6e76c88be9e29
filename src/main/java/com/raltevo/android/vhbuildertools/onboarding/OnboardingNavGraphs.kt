package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.onboarding3.GoogleConsentScreenDestination
import com.raltevo.android.vhbuildertools.onboarding3.NotificationPermissionScreenDestination
import com.raltevo.android.vhbuildertools.onboarding3.OnboardingScreenDestination

/**
 * The onboarding activity's navigation graphs (Compose Destinations' generated `NavGraphs`):
 * [root] starts at the onboarding pages, which go on to the Google consent and notification permission pages.
 */
object OnboardingNavGraphs {
    val root: NavGraph = NavGraph(
        route = "root",
        startRoute = OnboardingScreenDestination,
        destinations = listOf(
            OnboardingScreenDestination,
            GoogleConsentScreenDestination,
            NotificationPermissionScreenDestination,
        ),
    )
}
