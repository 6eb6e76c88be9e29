/*
 * A credit application CTA event whose interaction value ends in " - Read More".
 */
package com.raltevo.android.vhbuildertools.creditapplication

internal class ReadMoreCta(title: String) : TitledCreditCta(title, "Read More")
