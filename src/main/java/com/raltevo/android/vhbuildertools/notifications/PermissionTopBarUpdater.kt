/*
 * Content lambda holding a back callback, which it passes with TopBarLambdas.backIcon to s6.a
 * unless the mask test and D() select R().
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class PermissionTopBarUpdater(private val onBackClick: () -> Unit) : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // Unlike the updater classes, this reads the changed value it is given; 24576 and 14
            // are fixed arguments.
            s6.a(this.onBackClick, null, false, null, TopBarLambdas.backIcon, composer, 24576, 14)
        }
    }
}
