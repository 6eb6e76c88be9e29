package com.raltevo.android.vhbuildertools.creditapplication

/**
 * The credit-limit step's (step two) clicks, logged as `credit_application_cta` like the other credit CTAs.
 * Guessed values: no file names these interaction values; each is the option or button it records.
 */
internal object CreditApplicationAnalytics {
    /** The "keep it simple" credit-limit option was chosen. */
    object KeepItSimple : CreditApplicationCta("Keep It Simple")

    /** The "ask me every time" credit-limit option was chosen. */
    object AskMeEveryTime : CreditApplicationCta("Ask Me Every Time")

    /** The step's continue button sent the credit check request. */
    object Submit : CreditApplicationCta("Submit")

    /** The step's cancel button was tapped (the exit confirmation opens). */
    object Cancel : CreditApplicationCta("Cancel")
}
