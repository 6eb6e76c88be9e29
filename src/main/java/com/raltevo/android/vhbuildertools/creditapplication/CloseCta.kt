/*
 * A credit application CTA event whose interaction value ends in " - Close".
 */
package com.raltevo.android.vhbuildertools.creditapplication

internal class CloseCta(title: String) : TitledCreditCta(title, "Close")
