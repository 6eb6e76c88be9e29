/*
 * Wrapper carrying the credit check response that the view model reads from arguments.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

internal class CreditCheckHolder(
    val creditCheckResponse: CreditCheckResponse
)
