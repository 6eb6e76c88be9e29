/*
 * Builds a credit application CTA event whose interaction value joins a short name for the
 * document title with the action type. For example, "How We Make Credit Decisions" with Open gives
 * "Credit Decisions - Open".
 */
package com.raltevo.android.vhbuildertools.creditapplication

internal abstract class TitledCreditCta(title: String, type: String) :
    CreditApplicationCta("${prefixFor(title)} - $type") {

    companion object {
        // Short document name used in the interaction value; empty for unknown titles.
        private fun prefixFor(title: String) = when (title) {
            "Credit Checks & Your Information" -> "Credit Checks & Your Information"
            "Paperless" -> "Paperless"
            "How We Make Credit Decisions" -> "Credit Decisions"
            "An Explanation of a Credit Account" -> "Explanation of Credit Account"
            else -> ""
        }
    }
}
