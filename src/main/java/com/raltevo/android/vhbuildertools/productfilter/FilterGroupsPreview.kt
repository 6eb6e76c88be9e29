/*
 * Preview content that shows SearchFilterUi.FilterGroupsList with three generated filter groups
 * and click handlers that do nothing. It skips when the flags check passes and the composer allows
 * skipping.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import uk.co.ralvavio.nbrownapp.products.data.search.FilterGroupFactory
import kotlin.jvm.internal.Lambda

class FilterGroupsPreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xb) == 2 && (composer as ComposerImpl).shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            val compositionLocal = CompositionLocals.key
            // Each createFilterGroup call adds one entry, so the list always holds exactly three
            // groups.
            val testGroups = listOf(
                FilterGroupFactory.createFilterGroup(),
                FilterGroupFactory.createFilterGroup(),
                FilterGroupFactory.createFilterGroup()
            )
            SearchFilterUi.FilterGroupsList(
                testGroups,
                NoOpFilterGroupClick.instance,
                NoOpFilterClick.instance,
                composer,
                440
            )
        }
    }

    companion object {
        @JvmField
        val instance: FilterGroupsPreview = FilterGroupsPreview()
    }
}
