/*
 * Draws one sort option as a horizontal row: the option's name as text and, only for the selected
 * option, a tinted tick image after it. The row's layout node is built the same way as the column
 * in SortOptionItemContent. The text and tick are placed inside that node, and then the node and
 * its groups are closed.
 */
package com.raltevo.android.vhbuildertools.productfilter

import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.painter.Painter
import com.raltevo.android.vhbuildertools.errors.ComposeErrors
import com.raltevo.android.vhbuildertools.foundation.Arrangements
import com.raltevo.android.vhbuildertools.foundation.RowLayout
import com.raltevo.android.vhbuildertools.foundation.RowScopeInstance
import com.raltevo.android.vhbuildertools.graphics.ColorFilterFactory
import com.raltevo.android.vhbuildertools.graphics.ColorFilters
import com.raltevo.android.vhbuildertools.graphics.Colors
import com.raltevo.android.vhbuildertools.material.MaterialText
import com.raltevo.android.vhbuildertools.node.NodeSetters
import com.raltevo.android.vhbuildertools.outline.ComposeOutlines
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.NodeUpdater
import com.raltevo.android.vhbuildertools.runtime.SkippableUpdater
import com.raltevo.android.vhbuildertools.text.FontWeights
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import com.raltevo.android.vhbuildertools.modifier.AlignmentConstants
import com.raltevo.android.vhbuildertools.ui.Modifier
import com.raltevo.android.vhbuildertools.widgets.ImageComposables
import com.raltevo.android.vhbuildertools.widgets.LayoutMaterializer
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

public class SortOptionRow(
    private val option: SearchProductsResponse.SortOption,
    private val ticked: Painter,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The row skips only when changed masked with 11 equals 2 and the composer is skipping.
        // Changed 2 gives 2 and may skip; changed 3 gives 3 and always composes.
        if (changed and 11 != 2 || !(composer as ComposerImpl).skipping) {
            val verticalAlignment = AlignmentConstants.centerVertically
            // it is the plain Modifier, reused below as the base for each weight.
            val it = Modifier
            val modifier = androidx.compose.foundation.layout.a.n(it, 16.0f, 0.0f, 2)
            val sortOption = option
            val tickedPainter = ticked
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(693286680)
            // The policy is built from start arrangement and vertical centering, and is set on the
            // node below.
            val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            val skippableContent = LayoutMaterializer.materializerOf(modifier)
            // If the applier is not an Applier, invalidApplier is called and a
            // NullPointerException is thrown, so nothing is emitted.
            if (composerImpl.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A new node is created on insert; otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materialize(0, skippableContent, SkippableUpdater.of(composerImpl), composerImpl, 2058660585)
            val rowScope = RowScopeInstance.INSTANCE
            // The text comes from the option name and bodyTextSize. Its color is primaryTextColor
            // whatever the selection, so only the weight and the tick show the choice.
            val text = sortOption.name
            val fontSize = ColorTokens.bodyTextSize
            val color = ColorPalette.primaryTextColor
            val selected = sortOption.selected
            // The selected option is drawn with a different weight and a tick.
            val fontWeight = if (selected) FontWeights.selected else FontWeights.unselected
            // The text gets weight 10 with fill on. When the tick is shown it gets weight 1, so
            // the text takes ten parts of the row to the tick's one. When no tick is shown, the
            // text is the only weighted child.
            MaterialText.text(
                text,
                rowScope.weight(it, 10.0f, true),
                color,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                0,
                0,
                131024
            )
            // For an unselected option nothing follows the text.
            if (selected) {
                // The tick is tinted with Colors.iconTint through a filter built by
                // ColorFilterFactory.tint from ColorFilters.factory.
                val colorFilter = ColorFilterFactory.tint(ColorFilters.factory, Colors.iconTint)
                ImageComposables.image(
                    tickedPainter,
                    null,
                    rowScope.weight(it, 1.0f, true),
                    null,
                    null,
                    0.0f,
                    colorFilter,
                    composerImpl,
                    1572920,
                    56
                )
            }
            // Closes what the starts above opened. Adding or removing a start above needs a
            // matching change here.
            ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
        } else
            composer.skipToGroupEnd()
    }
}
