/*
 * A credit application CTA event whose interaction value ends in " - Open".
 */
package com.raltevo.android.vhbuildertools.creditapplication

internal class OpenCta(title: String) : TitledCreditCta(title, "Open")
