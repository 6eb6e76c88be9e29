/*
 * Renders the filters navigation graph inside a column-scoped content slot, using the engine and
 * nav controller captured at construction. When the flags check passes and the composer allows
 * skipping, nothing is emitted again. Otherwise consentNavGraph is called with the filters screen
 * config and NavHostBuilder.instance, and that builder registers the filter groups destination.
 */
package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.address2.consentNavGraph
import com.raltevo.android.vhbuildertools.navigation.NavController
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import com.raltevo.android.vhbuildertools.screens2.ScreenConfigs
import com.ramcosta.composedestinations.spec.NavHostEngine
import kotlin.jvm.internal.Lambda

class BottomSheetNavContent(
    private val engine: NavHostEngine,
    private val navController: NavController
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0x51) == 16 && (composer as ComposerImpl).shouldSkip()) {
            // Skipping keeps the previous output for this group, so engine and navController are
            // not read again until an invocation takes the other branch.
            composer.skipToGroupEnd()
        } else {
            val compositionLocal = CompositionLocals.key
            // Three arguments are passed as null, and the trailing integers go to consentNavGraph
            // unchanged.
            consentNavGraph(ScreenConfigs.filtersScreen, null, null, this.engine, this.navController, null, NavHostBuilder.instance, composer, 1609736, 38)
        }
    }
}
