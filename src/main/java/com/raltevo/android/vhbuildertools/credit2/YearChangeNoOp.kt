/*
 * Year callback that ignores its argument and does nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Year

@Suppress("FunctionName")
object YearChangeNoOp : (Year) -> Unit {
    override fun invoke(p1: Year) = Unit
}
