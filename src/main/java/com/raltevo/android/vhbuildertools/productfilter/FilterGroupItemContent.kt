/*
 * Draws one row of the filter-group lazy list. It takes the group at the given index and renders
 * it through FilterGroupSection.Content, with a see-all callback bound to that group. A divider
 * follows every group except the last. The flags and the composer decide whether the row is
 * composed or skipped.
 */
package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.carousel2.LazyItemScope
import com.raltevo.android.vhbuildertools.material.SpacerFunctions
import com.raltevo.android.vhbuildertools.productfilter2.FilterGroupSection
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class FilterGroupItemContent(
    private val items: List<SearchProductsResponse.FilterGroup>,
    private val onFilterClick: (SearchProductsResponse.Filter) -> Unit,
    private val groups: List<SearchProductsResponse.FilterGroup>,
    private val onSeeAllClick: (SearchProductsResponse.FilterGroup) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var use = changed
        val lazyItemScope2 = lazyItemScope
        // If bits 1 to 3 of the caller's flags say nothing about the item scope, the composer is
        // asked: 4 means changed, 2 means the same.
        if (changed and 0x0E == 0) {
            use = use or
                    if ((composer as ComposerImpl).changed(lazyItemScope2)) 4
                    else 2
        }
        val index2 = index
        // Bits 4 to 6 do the same for the index: 32 if it changed, 16 if not.
        if (changed and 0x70 == 0) {
            use = use or
                    if ((composer as ComposerImpl).changed(index2)) 32 else 16
        }
        // Skips the item when nothing it depends on has changed.
        if (use and 731 != 146 || !(composer as ComposerImpl).skipping) {
            // For example, with changed 0 and neither value changed, use is 18, and 18 and 731 is
            // 18, not 146, so this body runs. The lookup throws if index is outside items.
            val group = items[index]
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(1715276835)
            // FilterGroupSeeAllClick binds this group, so onSeeAllClick learns which group's
            // see-all was tapped.
            FilterGroupSection
                .Content(
                    group,
                    FilterGroupSeeAllClick(onSeeAllClick, group),
                    onFilterClick,
                    composerImpl,
                    8
                )
            // This inner group opens for every index, whether or not a divider is drawn, so the
            // two end calls below always match two starts.
            composerImpl.startReplaceableGroup(1440810257)
            // Divider between groups, none after the last one.
            if (index < groups.lastIndex) {
                SpacerFunctions.divider(
                    null,
                    ColorPalette.brandGray2Color,
                    0.0f,
                    0.0f,
                    composerImpl,
                    0,
                    13
                )
            }
            composerImpl.end(false)
            composerImpl.end(false)
        } else
            composer.skipToGroupEnd()
    }
}
