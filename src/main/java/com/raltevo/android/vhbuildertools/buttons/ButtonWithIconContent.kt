/*
 * Draws the inner content of a button by emitting a row layout node straight through the composer.
 * It opens two groups, creates or reuses the node, pushes the measure policy, locals and key hash
 * into it, and materializes the padding modifier. It then emits the title text and an optional
 * icon before the closing call. The four constructor values are fixed per instance, so a different
 * title, size, padding or icon needs a new instance.
 */
package com.raltevo.android.vhbuildertools.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.layout3.HashUtils
import com.raltevo.android.vhbuildertools.fonts.TextWeights
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.layout.Arrangements
import com.raltevo.android.vhbuildertools.layout.PaddingValuesImpl
import com.raltevo.android.vhbuildertools.layout.RowMeasurePolicies
import com.raltevo.android.vhbuildertools.layout.RowScope
import com.raltevo.android.vhbuildertools.linestyle.LineAlignments
import com.raltevo.android.vhbuildertools.linestyle.LineHeightStyle
import com.raltevo.android.vhbuildertools.material.IconComposables
import com.raltevo.android.vhbuildertools.material.TextComposables
import com.raltevo.android.vhbuildertools.layout2.ComposeNodeFunctions
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerCompat
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.NodeUpdater
import com.raltevo.android.vhbuildertools.screens.Materializers
import com.raltevo.android.vhbuildertools.text.TextStyle
import com.raltevo.android.vhbuildertools.textunit.TextUnits
import com.raltevo.android.vhbuildertools.theme.FontSizes
import com.raltevo.android.vhbuildertools.ui.Alignments
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.functions.Function3

class ButtonWithIconContent(
    private val textPadding: PaddingValues?,
    private val title: String?,
    private val titleSize: TextUnit?,
    private val icon: Painter?
) : Function3<RowScope, Composer, Int, Unit> {
    // Button content: a row with the title text and, when given, a trailing icon
    override fun invoke(`$this$Button`: RowScope, composer: Composer, realParam: Int) {
        // The body is skipped only when realParam masked with 0x51 is exactly 16 (bit 0x10 set,
        // bits 0x01 and 0x40 clear) and the composer reports skipping. For example, 0x12 masks to
        // 0x10 and may skip, while 0x11 masks to 0x11 and always composes. The composer must be a
        // ComposerImpl, or the cast throws ClassCastException.
        if ((realParam and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignments.CenterVertically
            val modifierCompanion = Modifier.Companion
            var padding = textPadding
            if (padding == null) {
                // A null textPadding falls back to padding built from 24, 16, 24 and 16; a
                // caller-supplied padding is used as given.
                padding = PaddingValuesImpl(24f, 16f, 24f, 16f, null)
            }
            // The row modifier starts from the bare Modifier companion, so the padding is the only
            // thing applied to the row.
            val rowModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, padding)
            val composerImpl = composer as ComposerImpl
            // No end call for these two groups appears until HashUtils.endGroups at the close of
            // this branch, so an early return added in between would skip it.
            composerImpl.startReplaceableGroup(693286680)
            val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = ComposeNodeFunctions.Constructor
            val materializer = Materializers.modifierMaterializerOf(rowModifier)
            if (composerImpl.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                // On first insertion a fresh node is built from the factory; otherwise the node
                // already at this position is reused.
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeNodeFunctions.SetMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, ComposeNodeFunctions.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeNodeFunctions.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash skips the update call.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                HashUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            HashUtils.materialize(0, materializer, ComposerCompat.wrap(composerImpl), composerImpl, 2058660585)
            // titleSize is used as its packed TextUnit value when given; otherwise
            // FontSizes.DefaultTitle applies.
            val fontSize = if (titleSize != null) titleSize.packedValue else FontSizes.DefaultTitle
            val lineHeight = TextUnits.sp(24)
            // Line height is fixed at 24 sp with centered line alignment, whatever font size was
            // chosen.
            val lineHeightStyle = LineHeightStyle(LineAlignments.Center, 0, null)
            TextComposables.Text(
                title,
                null,
                0L,
                fontSize,
                null,
                TextWeights.titleWeight,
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
                TextStyle(
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    lineHeight, null, null, lineHeightStyle, 0, 0, null, 15597567, null
                ),
                composerImpl,
                196608,
                0,
                65494
            )
            // The icon is emitted only when a painter was given. It has no content description,
            // sits after the text in the same row, and uses a padding modifier built with 16 in
            // its first slot.
            if (icon != null) {
                IconComposables.Icon(
                    icon, null, androidx.compose.foundation.layout.a.p(modifierCompanion, 16f, 0f, 0f, 0f, 14), 0L,
                    composerImpl, 440, 8
                )
            }
            HashUtils.endGroups(composerImpl, false, true, false, false)
        }
    }
}
