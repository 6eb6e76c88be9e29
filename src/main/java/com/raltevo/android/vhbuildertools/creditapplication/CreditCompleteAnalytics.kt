package com.raltevo.android.vhbuildertools.creditapplication

/*
 * The credit-complete screen's clicks (creditcomplete.CompleteEventHandler), logged as
 * `credit_application_cta` like the other credit CTAs.
 * Guessed values: no file names these interaction values; each is the button it records.
 */

/** The complete screen's back arrow was tapped. */
internal object BackAnalytics : CreditApplicationCta("Back")

/** The complete screen was closed outside the checkout journey. */
internal object CloseAnalytics : CreditApplicationCta("Close")

/** The complete screen was left inside the checkout journey (back to checkout). */
internal object CheckoutCloseAnalytics : CreditApplicationCta("Continue To Checkout")

/**
 * Step three's (agreement) clicks. Guessed value: no file names it.
 */
internal object AnalyticsEvents {
    /** The agreement step's exit was tapped (the exit confirmation opens). */
    val EXIT_CLICKED: CreditApplicationCta = object : CreditApplicationCta("Exit") {}
}
