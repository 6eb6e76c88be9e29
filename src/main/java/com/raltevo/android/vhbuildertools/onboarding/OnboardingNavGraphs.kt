package com.raltevo.android.vhbuildertools.onboarding

import com.raltevo.android.vhbuildertools.onboarding3.OnboardingScreenDestination

/**
 * The onboarding activity's navigation graphs (Compose Destinations' generated `NavGraphs`):
 * [root] starts at the onboarding pages.
 *
 * Only the onboarding pages are listed for now: the Google consent and notification permission
 * destinations draw screens (`address2.ConsentScreen`, `address2.PermissionImage`) that are not in
 * the build yet; they belong in [root] as soon as those compile.
 */
object OnboardingNavGraphs {
    val root: NavGraph = NavGraph(
        route = "root",
        startRoute = OnboardingScreenDestination,
        destinations = listOf(OnboardingScreenDestination),
    )
}
