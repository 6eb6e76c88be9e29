/*
 * Year callback singleton whose invoke ignores the selected year it receives.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Year

object YearSelectedIgnored : (Year) -> Unit {
    override fun invoke(year: Year) {
    }
}
