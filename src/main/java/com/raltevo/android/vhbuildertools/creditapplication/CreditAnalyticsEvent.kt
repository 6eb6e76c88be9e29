package com.raltevo.android.vhbuildertools.creditapplication

/**
 * The credit application's events credit2.AnalyticsResultTracker tracks.
 * GUESSED value: no file names it.
 */
internal object CreditAnalyticsEvent {
    /** A sheet's result came back cancelled or "no". */
    val UNSUCCESSFUL_RESULT: CreditApplicationCta = object : CreditApplicationCta("Unsuccessful Result") {}
}
