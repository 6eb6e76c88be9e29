package com.raltevo.android.vhbuildertools.credit2

/** The event [ApplyClickedLambda] sends: the change-previous-address click of the address form (no data). */
object ApplyClicked : CreditEvent()
