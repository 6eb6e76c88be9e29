/*
 * Wraps each year, null included, in YearSelected and passes it to onEvent.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.Year

internal class YearSelectedLambda(
    private val onEvent: Function1<CreditEvent, Unit>,
) : Function1<Year?, Unit> {
    override fun invoke(p1: Year?) {
        onEvent.invoke(YearSelected(p1))
    }
}
