/*
 * Year callback that discards the year it receives and returns Unit.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Year

@Suppress("FunctionName")
object YearNoOpAction : (Year) -> Unit {
    override fun invoke(p1: Year) = Unit
}
