package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/**
 * The credit application's screens as analytics screen views.
 * Guessed values: no file names these screen classes or names; each is the step it stands for.
 */
object CreditScreens {
    /** Step three: the credit agreement (documents and acceptance). */
    object StepThree : ScreenEvent("CreditApplicationStepThree", "Credit Application - Agreement")
}
