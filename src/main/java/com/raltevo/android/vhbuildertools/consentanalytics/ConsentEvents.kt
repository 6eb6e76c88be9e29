package com.raltevo.android.vhbuildertools.consentanalytics

import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/** Analytics of the onboarding consent page (Google consent image section). */
object ConsentEvents {
    /** The consent page was shown. GUESSED screen class/name: no file names them. */
    val screenOpened: ScreenEvent = object : ScreenEvent("OnboardingConsent", "Onboarding - Consent") {}
}
