package com.raltevo.android.vhbuildertools.onboarding

import uk.co.ralvavio.nbrownapp.R

/** The onboarding module's page images (its `R.drawable`), looked up by name in onboardingImageRes. */
object e0 {
    @JvmField val onboarding_1: Int = R.drawable.onboarding_1
    @JvmField val onboarding_2: Int = R.drawable.onboarding_2
    @JvmField val onboarding_3: Int = R.drawable.onboarding_3
    @JvmField val onboarding_4: Int = R.drawable.onboarding_4
    @JvmField val onboarding_notification: Int = R.drawable.onboarding_notification
    @JvmField val onboarding_google_consent: Int = R.drawable.onboarding_google_consent
}
