package com.raltevo.android.vhbuildertools.credit2

import java.time.Year

/**
 * Lambda that ignores the given year.
 */
object YearChangedLambda : Function1<Year?, Unit> {
    /**
     * A null year is accepted and dropped like any other.
     */
    override fun invoke(p1: Year?) {
        // Intentionally empty.
    }

}
