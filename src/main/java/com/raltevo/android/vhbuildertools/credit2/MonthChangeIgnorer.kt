/*
 * Takes a selected Month and ignores it, so no state changes.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Month

internal object MonthChangeIgnorer : Function1<Month, Unit> {
    override fun invoke(month: Month) {}
}
