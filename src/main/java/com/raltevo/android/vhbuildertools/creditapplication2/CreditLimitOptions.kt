package com.raltevo.android.vhbuildertools.creditapplication2

/**
 * The credit-limit card's content ([CreditLimitContent]): the radio group of the two credit-limit
 * options, built from the same uiState and onEvent.
 */
typealias CreditLimitOptions = CreditLimitRadioGroupContent

/** The step's stateless composable pieces, shared across recompositions. */
internal object CreditApplicationSingletons {
    /** How each credit-limit radio option is drawn (title over description). */
    val radioOptionContent: RadioOptionContentLambda = RadioOptionContentLambda
}
