/*
 * Preview content that builds one group titled "Single Select" with five generated filters. It
 * draws that group with SearchFilterUi.FilterGroupContent and a do-nothing filter action, and
 * skips when the flags check passes and the composer allows it.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import uk.co.ralvavio.nbrownapp.products.data.search.FilterFactory
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import kotlin.jvm.internal.Lambda

class SingleSelectFilterPreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            val compositionLocal = CompositionLocals.key
            // (0 until 5) yields indices 0 to 4, so createFilter runs five times and the index
            // itself is never used.
            val filters = (0 until 5).map { FilterFactory.createFilter(SearchProductsResponse.Filter.Companion) }
            // The second argument is the string "category", and the five filters go in in creation
            // order.
            val testGroup = SearchProductsResponse.FilterGroup("Single Select", "category", filters)
            // NoOpFilterAction ignores every filter, so selecting one in this preview has no
            // effect.
            SearchFilterUi.FilterGroupContent(testGroup, NoOpFilterAction.instance, composer, 56)
            val compositionLocal2 = CompositionLocals.key
        }
    }

    companion object {
        @JvmField
        val instance: SingleSelectFilterPreview = SingleSelectFilterPreview()
    }
}
