/*
 * Content for a destination scope that shows SearchFilterUi.FilterScreen with the scope's
 * navigator. It first records whether the scope changed, then skips drawing when the resulting
 * flags and the composer both permit it.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.destinationscope.ContentScope
import com.raltevo.android.vhbuildertools.destinationscope.ContentScopeImpl
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import kotlin.jvm.internal.Lambda

class SearchRouteComposable : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(scope: ContentScope, composer: Composer, flags: Int) {
        // If the caller's bits under mask 0xe are all zero, the composer is asked whether scope
        // changed, and 4 (changed) or 2 (unchanged) is or-ed in. Otherwise the caller's flags are
        // kept as they are.
        val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else flags
        // Skip recomposition when the scope is unchanged
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            val compositionLocal = CompositionLocals.key
            // The scope is cast to ContentScopeImpl to reach navigator(), so any other
            // ContentScope implementation throws ClassCastException here. The first argument is
            // null and the last two are 0 and 1.
            SearchFilterUi.FilterScreen(null, (scope as ContentScopeImpl).navigator(), composer, 0, 1)
        }
    }

    companion object {
        @JvmField
        val instance: SearchRouteComposable = SearchRouteComposable()
    }
}
