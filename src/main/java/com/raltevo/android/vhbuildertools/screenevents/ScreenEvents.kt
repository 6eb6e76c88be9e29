package com.raltevo.android.vhbuildertools.screenevents

import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/** Screen views of the credit application's pages that track through the ScreenEvents holder. */
object ScreenEvents {
    /**
     * Step two: choosing the credit limit (AddressFormKt's credit-limit screen).
     * GUESSED: no file names this screen's class/name strings; written like CreditScreens.StepThree.
     */
    object CREDIT_LIMIT : ScreenEvent("CreditApplicationStepTwo", "Credit Application - Credit Limit")
}
