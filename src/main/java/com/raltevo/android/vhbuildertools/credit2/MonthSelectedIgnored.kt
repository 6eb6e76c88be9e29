/*
 * Month callback singleton that accepts a selected month and discards it.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Month

object MonthSelectedIgnored : (Month) -> Unit {
    override fun invoke(month: Month) {
    }
}
