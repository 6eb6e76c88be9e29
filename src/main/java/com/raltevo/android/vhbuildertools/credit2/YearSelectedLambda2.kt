/*
 * Year selection handler that ignores the selected year entirely.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Year

object YearSelectedLambda2 : (Year) -> Unit {
    override fun invoke(year: Year) {
    }
}
