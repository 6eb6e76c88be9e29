package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/**
 * The credit application's screens by step, as the step screens track them.
 * Guessed values: no file names this screen class or name.
 */
object CreditScreen {
    /** Step one: addresses, date of birth and documents. */
    object APPLICATION : ScreenEvent("CreditApplicationStepOne", "Credit Application - Apply")
}
