/*
 * Callable that, unless changed masked with 0xb equals 2 and D() returns true (then R() runs),
 * passes TopBarTitle, a wrapped TopBarLambda and e7.a(composer).h() to n1.d.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.a1.e7
import com.raltevo.android.vhbuildertools.a1.n1
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class ScaffoldBodyLambda(private val onNavigateBack: () -> Unit) :
    (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // onNavigateBack reaches n1.d only through this TopBarLambda, wrapped by k40.h.H under
            // the fixed key -1423288887.
            val navigationIcon = com.raltevo.android.vhbuildertools.k40.h.H(
                composer,
                -1423288887,
                TopBarLambda(onNavigateBack)
            )
            n1.d(
                ComposableSingletons.TopBarTitle,
                null,
                navigationIcon,
                null,
                e7.a(composer).h(),
                0L,
                0.0f,
                composer,
                390,
                106
            )
        }
    }
}
