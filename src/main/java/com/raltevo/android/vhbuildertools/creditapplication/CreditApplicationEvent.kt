package com.raltevo.android.vhbuildertools.creditapplication

/** The helpline sheet's events ([com.raltevo.android.vhbuildertools.helpline.DialPhoneNumberAction] tracks them). */
internal object CreditApplicationEvent {
    /** The helpline's number is dialled. GUESSED value: no file names it. */
    val PHONE_NUMBER_DIAL: CreditApplicationCta = object : CreditApplicationCta("Phone Number Dial") {}
}
