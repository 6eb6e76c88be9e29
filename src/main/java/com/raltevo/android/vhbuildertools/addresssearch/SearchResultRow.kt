/*
 * Composable lambda that draws one address search result as a horizontal row. The row has the
 * entry's text and description as a single label, then a right arrow icon only when the entry is a
 * ContainerSearchItem. Each instance holds the entry it was built with. Each call either skips or
 * emits a row node, configures it, then adds the children in order: label first, icon second.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.runtime.Applier
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.composenode.applyMaterializer
import com.raltevo.android.vhbuildertools.composenode.endNode
import com.raltevo.android.vhbuildertools.composenode.updateCompositeKeyHash
import com.raltevo.android.vhbuildertools.helpers.loadVectorPainter
import com.raltevo.android.vhbuildertools.layout.Arrangements
import com.raltevo.android.vhbuildertools.layout.RowScopeImpl
import com.raltevo.android.vhbuildertools.layout.Rows
import com.raltevo.android.vhbuildertools.material.IconComposables
import com.raltevo.android.vhbuildertools.material.TextComposables
import com.raltevo.android.vhbuildertools.node.UiNodes
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.NodeUpdaters
import com.raltevo.android.vhbuildertools.runtime.UpdaterScopes
import com.raltevo.android.vhbuildertools.screens.DrawableResId
import com.raltevo.android.vhbuildertools.screens.materializerOf
import com.raltevo.android.vhbuildertools.support.invalidApplier
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.TextSizes
import com.raltevo.android.vhbuildertools.ui.Alignments
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda

class SearchResultRow(
    private val searchResult: AddressEntry,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A skipped call keeps the row emitted earlier and does not read the held entry at all.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Children are spaced 8 apart and placed at the top by the row measure policy below.
            // The icon overrides this with its own vertical centring.
            val arrangement = Arrangements.spacedBy(8f)
            val modifier = Modifier.Companion
            val paddedModifier = androidx.compose.foundation.layout.a.m(modifier, 16f, 12f)
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(693286680)
            val measurePolicy = Rows.rowMeasurePolicy(arrangement, Alignments.top, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val nodeFactory = UiNodes.nodeFactory
            val materializer = materializerOf(paddedModifier)
            if (composerImpl.applier !is Applier<*>) {
                invalidApplier()
            }
            // Emits the row's layout node, then applies its policy, locals and key hash.
            composerImpl.startReusableNode()
            // The row node is created on first insertion and the existing one is reused on
            // recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
            NodeUpdaters.set(composerImpl, localMap, UiNodes.setCompositionLocalMap)
            val setCompositeKeyHash = UiNodes.setCompositeKeyHash
            // The key hash is written when inserting, or when the remembered value no longer
            // matches compoundKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            applyMaterializer(0, materializer, UpdaterScopes.wrap(composerImpl), composerImpl, 2058660585)
            val rowScope = RowScopeImpl.INSTANCE
            // For text "Alpha" and description "Beta" the label reads "Alpha, Beta". Neither part
            // is checked, so an empty description still leaves the comma and space.
            val text = "${searchResult.text}, ${searchResult.description}"
            val color = AppColors.textColor
            val fontSize = TextSizes.body
            // Weight 1 with fill set to true makes the label take the row width left over after
            // the icon and the spacing.
            TextComposables.text(
                text, rowScope.weight(modifier, 1f, true), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 0, 0, 131056,
            )
            // Any entry that is not a ContainerSearchItem gets no icon, so its label is the only
            // child in the row.
            if (searchResult is ContainerSearchItem) {
                IconComposables.icon(
                    loadVectorPainter(composerImpl, DrawableResId.ic_arrow_right),
                    null,
                    rowScope.align(androidx.compose.foundation.layout.c.h(modifier, 24f), Alignments.centerVertically),
                    0L,
                    composerImpl,
                    56,
                    8,
                )
            }
            endNode(composerImpl, false, true, false, false)
        }
    }
}
