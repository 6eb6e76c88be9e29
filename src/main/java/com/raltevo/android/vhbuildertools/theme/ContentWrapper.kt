/*
 * Runs the wrapped content lambda unless the composer allows this pass to be skipped.
 */
package com.raltevo.android.vhbuildertools.theme

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class ContentWrapper(val content: Function2<p, Int, Unit>): Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R();
        } else {
            // Content always receives 0 as its changed value, whatever the caller passed.
            content.invoke(composer, 0);
        }
    }
}
