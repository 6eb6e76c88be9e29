/*
 * Preview content that draws SearchFilterUi.FilterDestination with only the composer, and skips
 * when the flags check passes and the composer allows it. One shared instance lives in the
 * companion.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import kotlin.jvm.internal.Lambda

class FilterPreviewContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            val compositionLocal = CompositionLocals.key
            // Passes 0 as the changed flags, unlike PreviewContentWrapper, which derives them from
            // its stored value.
            SearchFilterUi.FilterDestination(composer, 0)
        }
    }

    companion object {
        @JvmField
        val instance: FilterPreviewContent = FilterPreviewContent()
    }
}
