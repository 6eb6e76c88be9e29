/*
 * Passes the credit status, credit limit and APR unchanged to CreditLimitDetails, and adds no
 * layout or logic of its own.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ew.CreditStatus

@Composable
fun CreditStatusContent(
    status: CreditStatus,
    creditLimit: String,
    apr: String
) {
    CreditLimitDetails(
        status = status,
        creditLimit = creditLimit,
        apr = apr
    )
}
