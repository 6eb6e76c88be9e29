/*
 * Turns an open or close of a titled item into an analytics event: a true flag gives OpenCta and
 * otherwise CloseCta, both carrying the title, and the result is tracked.
 */
package com.raltevo.android.vhbuildertools.credit2

class TitleAnalyticsLambda(
    private val analyticsService: com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
) : (String, Boolean) -> Unit {
    override fun invoke(title: String, isOpen: Boolean) {
        val cta: com.raltevo.android.vhbuildertools.creditapplication.TitledCreditCta = if (isOpen) {
            com.raltevo.android.vhbuildertools.creditapplication.OpenCta(title)
        } else {
            com.raltevo.android.vhbuildertools.creditapplication.CloseCta(title)
        }
        analyticsService.track(cta)
    }
}
