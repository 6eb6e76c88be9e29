/*
 * A credit application CTA event whose interaction value ends in " - Download PDF".
 */
package com.raltevo.android.vhbuildertools.creditapplication

internal class DownloadPdfCta(title: String) : TitledCreditCta(title, "Download PDF")
