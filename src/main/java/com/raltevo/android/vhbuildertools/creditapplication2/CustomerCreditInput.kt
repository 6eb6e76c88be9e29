/*
 * Customer details read as screen arguments; the view model takes the credit limit from
 * creditCheckResponse.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

class CustomerCreditInput(
    val customerName: String,
    val customerAddress: Address,
    val creditCheckResponse: CreditCheckResponse
)
