/*
 * Holds a customer's name, address and credit check response, with an enabled flag.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

class CreditCustomerDetails(
    val customerName: String,
    val customerAddress: Address,
    val creditCheckResponse: CreditCheckResponse,
    val isEnabled: Boolean
)
