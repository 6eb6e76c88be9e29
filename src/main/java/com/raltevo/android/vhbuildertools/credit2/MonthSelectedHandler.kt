/*
 * Wraps each chosen Month in a MonthSelected event and sends it to onEvent.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Month

class MonthSelectedHandler(private val onEvent: (CreditEvent) -> Unit) : (Month) -> Unit {
    override fun invoke(month: Month) {
        onEvent(MonthSelected(month))
    }
}
