package com.raltevo.android.vhbuildertools.credit2

import java.time.Month

/**
 * Lambda that ignores the given month.
 */
internal object MonthSelectedLambda : Function1<Month?, Unit> {
    /**
     * Null and non-null months are both accepted and dropped without effect.
     */
    override fun invoke(p1: Month?) {
        // Intentionally empty.
    }
}
