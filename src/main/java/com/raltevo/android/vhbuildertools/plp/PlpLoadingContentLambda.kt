/*
 * Stores scope and changed so a PlpLoadingContent call can be replayed; the flags argument passed
 * to invoke is not used.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.PlpLoadingContent
import com.raltevo.android.vhbuildertools.composables.updateChangedFlags
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.foundation.k0

// Re-invokes PlpLoadingContent with forced change flags when its recompose scope restarts.
class PlpLoadingContentLambda(
    private val scope: k0,
    private val changed: Int
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        // The lowest bit is set first, so changed 0 becomes 1 and 4 becomes 5.
        PlpLoadingContent(scope, composer, updateChangedFlags(changed or 0x01))
    }
}
