package com.raltevo.android.vhbuildertools.credit

/**
 * The texts of a [CreditStatusResult]: the representative example ([repExampleText]) and the
 * account information line ([infoText]) under the new-account offer. Null leaves the view empty.
 */
data class CreditStatusMessage(
    val repExampleText: String? = null,
    val infoText: String? = null
)
