/*
 * Passes the stored title text to qe.b; every other argument is a fixed null, zero or false
 * literal, so only the title varies between calls.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.j1.p

class PlpTitleTextLambda(
    private val plpTitle: String
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        qe.b(
            plpTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070
        )
    }
}
