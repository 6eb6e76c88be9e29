/*
 * Holds the arguments of one PlpLoadedEmptyContent call so it can be replayed; default passes
 * through unchanged and invoke's own flags are ignored.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.composables.PlpLoadedEmptyContent
import com.raltevo.android.vhbuildertools.composables.updateChangedFlags
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.foundation.k0

// Re-invokes PlpLoadedEmptyContent with forced change flags when its recompose scope restarts.
class PlpEmptyContentLambda(
    private val scope: k0,
    private val searchTerm: String,
    private val changed: Int,
    private val default: Int
) : Function2<p?, Int, Unit> {
    override fun invoke(composer: p?, flags: Int) {
        // OR with 0x01 only sets the lowest bit before updateChangedFlags: changed 6 becomes 7,
        // while 7 stays 7.
        PlpLoadedEmptyContent(scope, searchTerm, composer, updateChangedFlags(changed or 0x01), default)
    }
}
