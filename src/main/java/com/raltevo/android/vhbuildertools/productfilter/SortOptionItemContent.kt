/*
 * Draws one entry of the sort-option lazy list: a column holding that option's row, then a
 * divider. The flag checks choose between composing and skipping. When it composes, it opens
 * nested groups and creates or reuses the column's layout node. It then sets the measure policy,
 * composition locals and key hash on that node, and emits SortOptionRow and the divider inside it
 * before closing everything.
 */
package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.runtime.Applier
import com.raltevo.android.vhbuildertools.errors.ComposeErrors
import com.raltevo.android.vhbuildertools.foundation.Arrangements
import com.raltevo.android.vhbuildertools.foundation.ColumnLayout
import com.raltevo.android.vhbuildertools.carousel2.LazyItemScope
import com.raltevo.android.vhbuildertools.material.SpacerFunctions
import com.raltevo.android.vhbuildertools.node.NodeSetters
import com.raltevo.android.vhbuildertools.outline.ComposeOutlines
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.NodeUpdater
import com.raltevo.android.vhbuildertools.runtime.SkippableUpdater
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.modifier.AlignmentConstants
import com.raltevo.android.vhbuildertools.ui.Modifier
import com.raltevo.android.vhbuildertools.widgets.LayoutMaterializer
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class SortOptionItemContent(
    private val items: List<SearchProductsResponse.SortOption>,
    private val onClick: (SearchProductsResponse.SortOption) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var use = changed
        val lazyItemScope2 = lazyItemScope
        // Unset bits 1 to 3 mean the caller left the item scope's state open, so the composer is
        // asked: 4 if it changed, 2 if not.
        if (changed and 0x0E == 0) {
            use = use or
                    if ((composer as ComposerImpl).changed(lazyItemScope2)) 4
                    else 2
        }
        val index2 = index
        // Bits 4 to 6 do the same for the index: 32 or 16.
        if (changed and 0x70 == 0) {
            use = use or
                    if ((composer as ComposerImpl).changed(index2)) 32 else 16
        }
        // Skips the item when nothing it depends on has changed.
        if (use and 731 != 146 || !(composer as ComposerImpl).skipping) {
            // Throws if index is outside items. SortOptionsLazyColumn passes this same list's size
            // as the count, which keeps index in range.
            val option = items[index]
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-144659750)
            val verticalArrangement = Arrangements.top
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // The measure policy is built from top arrangement and start alignment, and is set on
            // the node below.
            val measurePolicy = ColumnLayout.columnMeasurePolicy(
                verticalArrangement,
                AlignmentConstants.start,
                composerImpl
            )
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            val skippableContent = LayoutMaterializer.materializerOf(modifier)
            // If the applier is not an Applier, invalidApplier is called and a
            // NullPointerException follows, so nothing is emitted.
            if (composerImpl.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first composition a new node is made from nodeFactory. On later passes the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged recomposition skips the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materialize(0, skippableContent, SkippableUpdater.of(composerImpl), composerImpl, 2058660585)
            // The row and the divider are emitted after materialize, inside the column node opened
            // above.
            SearchFilterComposables.SortOptionRow(
                option = option,
                onClick = onClick,
                composer = composerImpl,
                changed = 8
            )
            SpacerFunctions.divider(null, ColorPalette.brandGray2Color, 1.0f, 0.0f, composerImpl, 384, 9)
            // These calls close what the starts above opened. Adding or removing a start above
            // needs a matching change here.
            ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
            composerImpl.end(false)
        } else
            composer.skipToGroupEnd()
    }
}
