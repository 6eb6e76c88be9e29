/*
 * Lays out search results as one vertical column. It builds a measure policy arranged from the top
 * and aligned to the start, emits or reuses a layout node for it, and then, inside the node's
 * content, draws a row plus a divider for each AddressEntry. Each row gets its own
 * SearchResultClickAction, so activating a row passes that row's entry to onSearchResultSelected.
 * The two replaceable groups, the reusable node and the node content are all opened here and
 * closed together by endNodeGroups, so the opening and closing calls must stay in this order.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.runtime.Applier
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.foundation.ColumnArrangement
import com.raltevo.android.vhbuildertools.foundation.ColumnLayout
import com.raltevo.android.vhbuildertools.composeutil.ComposeGroups
import com.raltevo.android.vhbuildertools.material.SpacerFunctions
import com.raltevo.android.vhbuildertools.modifier.AlignmentConstants
import com.raltevo.android.vhbuildertools.modifier.UiModifier
import com.raltevo.android.vhbuildertools.layout2.ComposeNodeFunctions
import com.raltevo.android.vhbuildertools.runtime.GroupComposer
import com.raltevo.android.vhbuildertools.runtime.GroupComposerImpl
import com.raltevo.android.vhbuildertools.runtime.NodeUpdater
import com.raltevo.android.vhbuildertools.runtime.UpdaterScope
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.screens.ComposeScreenHelpersKt

import kotlin.jvm.internal.Lambda

/**
 * Rows follow the list's order. An empty list still emits the column node, just with no rows and
 * no dividers.
 */
class SearchResultsColumn(
    private val searchResults: List<AddressEntry>,
    private val onSearchResultSelected: Function1<AddressEntry, Unit>
) : Lambda<Unit>(2), Function2<GroupComposer, Int, Unit> {
    override fun invoke(composer: GroupComposer, value: Int) {
        // skip when the inputs are unchanged
        if ((value and 0xb) == 2 && (composer as GroupComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val results = searchResults
            val onResultSelected = onSearchResultSelected
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startReplaceableGroup(-483455358)
            val modifierCompanion = UiModifier.companion
            val verticalArrangement = ColumnArrangement.top
            val measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, AlignmentConstants.start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            // The key hash and the current composition locals are read before the node starts.
            // They are then written into the node through the updater calls below.
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val nodeConstructor = ComposeNodeFunctions.nodeConstructor
            val materializer = ComposeScreenHelpersKt.materializerOf(modifierCompanion)
            // If the composer's applier is anything other than an Applier, composition stops here
            // by throwing, before any node is emitted.
            if (composerImpl.applier !is Applier) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            // emit the column's layout node
            composerImpl.startReusableNode()
            // On the first insertion a new node is made with nodeConstructor. On later passes the
            // existing node is reused, so the node survives recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, ComposeNodeFunctions.setCompositionLocalMap)
            val setCompositeKeyHash = ComposeNodeFunctions.setCompositeKeyHash
            // The key hash is written when inserting, or when the remembered value differs from
            // the current hash. An unchanged hash on a later pass causes no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                ComposeGroups.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            ComposeGroups.startNodeContent(0, materializer, UpdaterScope.of(composerImpl), composerImpl, 2058660585)
            // one row and divider per search result
            for (result in results) {
                // Each iteration creates a fresh SearchResultClickAction that captures that entry.
                // For example, three results give three rows and three dividers, and the last
                // divider follows the last row.
                CommonUtilsKt.showModalSheet(result, SearchResultClickAction(onResultSelected, result), composerImpl, 8)
                SpacerFunctions.divider(null, ColorPalette.dividerColor, 0f, 0f, composerImpl, 0, 13)
            }
            // Closes the node content, the node and both replaceable groups opened above, in one
            // call.
            ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
        }
    }
}
