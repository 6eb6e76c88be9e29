/*
 * Callable that passes the current expanded.value to k5.a.a each time it runs, unless changed
 * masked with 0xb equals 2 and D() returns true, which calls R() instead.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.MutableState
import com.raltevo.android.vhbuildertools.a1.k5
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class ExpandedMenuLambda(private val expanded: MutableState<Boolean>) :
    (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            k5.a.a(expanded.value, null, composer, 0, 2)
        }
    }
}
