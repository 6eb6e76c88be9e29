/*
 * Month callback that ignores its argument and does nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Month

@Suppress("FunctionName")
object MonthNoOpAction : (Month) -> Unit {
    override fun invoke(p1: Month) = Unit
}
