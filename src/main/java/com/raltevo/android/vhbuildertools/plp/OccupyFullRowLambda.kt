/*
 * Row content that ignores its scope and flags and only draws NoMoreItemsText, passing the
 * composer with a changed value of 0.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.NoMoreItemsText
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r0.f0

object OccupyFullRowLambda : Function3<f0, p?, Int, Unit> {

    override fun invoke(scope: f0, composer: p?, flags: Int) {
        NoMoreItemsText(composer, 0)
    }
}
