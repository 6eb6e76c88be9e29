/*
 * Preview composable that shows the address search results list with no entries inside a box. It
 * emits one layout node itself and configures it. It then hands an empty list and do-nothing
 * callbacks to showAddressSearchResults, so the list's empty state can be seen without data. The
 * steps run in a fixed order: groups, node creation, node setters, materializer, content, then
 * endNode.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.runtime.Applier
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.composenode.applyMaterializer
import com.raltevo.android.vhbuildertools.composenode.endNode
import com.raltevo.android.vhbuildertools.composenode.updateCompositeKeyHash
import com.raltevo.android.vhbuildertools.graphics.Shapes
import com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults
import com.raltevo.android.vhbuildertools.layout.Boxes
import com.raltevo.android.vhbuildertools.node.UiNodes
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.NodeUpdaters
import com.raltevo.android.vhbuildertools.runtime.UpdaterScopes
import com.raltevo.android.vhbuildertools.screens.materializerOf
import com.raltevo.android.vhbuildertools.support.invalidApplier
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.ui.Alignments
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda

object EmptyResultsPreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.Companion
            val backgroundModifier =
                androidx.compose.foundation.a.a(modifier, AppColors.backgroundColor, Shapes.rectangle)
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val nodeFactory = UiNodes.nodeFactory
            val materializer = materializerOf(backgroundModifier)
            // A node can only be emitted into an Applier; any other applier goes to invalidApplier
            // before a node is created.
            if (composerImpl.applier !is Applier<*>) {
                invalidApplier()
            }
            // Emits the box's layout node, then applies its policy, locals and key hash.
            composerImpl.startReusableNode()
            // While inserting, a fresh node is built from the factory; on later recompositions the
            // node already at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
            NodeUpdaters.set(composerImpl, localMap, UiNodes.setCompositionLocalMap)
            val setCompositeKeyHash = UiNodes.setCompositeKeyHash
            // The key hash is written on first insertion. After that it is written only when the
            // remembered value no longer equals compoundKeyHash, for example after the compound
            // key changes.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            applyMaterializer(0, materializer, UpdaterScopes.wrap(composerImpl), composerImpl, 2058660585)
            // The list is empty and the second argument is null. Both callbacks do nothing, so
            // interacting with the preview has no effect.
            val emptySearchResults = emptyList<AddressEntry>()
            val paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 16f)
            showAddressSearchResults(
                emptySearchResults,
                null,
                IgnoreEmptyResultClick,
                NoOpEmptyAction,
                paddedModifier,
                composerImpl,
                28086,
                0,
            )
            // Nothing else in this method closes the two groups or the node opened above, so any
            // further box content has to be emitted before this call.
            endNode(composerImpl, false, true, false, false)
        }
    }
}
