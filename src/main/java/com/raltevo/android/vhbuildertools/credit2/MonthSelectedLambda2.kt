/*
 * Month selection handler that ignores the selected month entirely.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Month

object MonthSelectedLambda2 : (Month) -> Unit {
    override fun invoke(month: Month) {
    }
}
