package com.raltevo.android.vhbuildertools.creditapplication2

/**
 * Continue on the credit limit step: [CreditLimitEventHandler] flags an error when no option is
 * chosen, otherwise moves on with the customer's choice.
 */
object CreditCheckRequestEvent : CreditApplicationEvent()

/** Cancel on the credit limit step: [CreditLimitEventHandler] asks to confirm leaving the application. */
object CancelApplicationEvent : CreditApplicationEvent()

/** The continue button's click, which sends [CreditCheckRequestEvent]. */
typealias ContinueButtonClick = DispatchFirstEventLambda

/** The cancel button's click, which sends [CancelApplicationEvent]. */
typealias CancelButtonClick = DispatchSecondEventLambda
