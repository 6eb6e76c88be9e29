/*
 * Callable that passes onNavigateBack and ArrowBackIcon to s6.a, unless changed masked with 0xb
 * equals 2 and D() returns true, in which case it calls R() on the composer.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class TopBarLambda(private val onNavigateBack: () -> Unit) :
    (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            s6.a(onNavigateBack, null, false, null, ComposableSingletons.ArrowBackIcon, composer, 24576, 14)
        }
    }
}
