/*
 * Preview composable that shows the address search results list with four fixed entries inside a
 * box. It emits and configures the box node itself and builds the mock list. It passes the list
 * with do-nothing callbacks to showAddressSearchResults, then closes the node with endNode. These
 * steps run in a fixed order: groups, node creation, setters, materializer, content, then endNode.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.runtime.Applier
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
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

object SearchResultsPreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags masked with 0xb equal 2 and the composer is skipping, the earlier box and
        // list are kept and no mock list is built.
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
            // Anything other than an Applier is routed to invalidApplier before a node is created.
            if (composerImpl.applier !is Applier<*>) {
                invalidApplier()
            }
            // Emits the box's layout node, then applies its policy, locals and key hash.
            composerImpl.startReusableNode()
            // First composition builds the node from nodeFactory; recomposition reuses the node
            // already in this slot.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdaters.set(composerImpl, measurePolicy, UiNodes.setMeasurePolicy)
            NodeUpdaters.set(composerImpl, localMap, UiNodes.setCompositionLocalMap)
            val setCompositeKeyHash = UiNodes.setCompositeKeyHash
            // The key hash is written on insertion, and later only if the remembered value no
            // longer equals compoundKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            applyMaterializer(0, materializer, UpdaterScopes.wrap(composerImpl), composerImpl, 2058660585)
            // Two AddressSearchItem and two ContainerSearchItem entries, so both entry types
            // appear in the list. The two container entries hold identical values, so the same
            // entry is listed twice.
            val mockSearchResults =
                listOf<AddressEntry>(
                    AddressSearchItem(
                        "GB|RM|A|50988273",
                        "Example Cottage, Sample Lane",
                        "Sampleton, Exampleford, AB1 2CD",
                    ),
                    AddressSearchItem(
                        "GB|RM",
                        "12, Sample Street",
                        "Demoton, AB1 2CD",
                    ),
                    ContainerSearchItem(
                        "GB|RM|ENG|ROTHERHAM-THRYBERGH--DRIVE-TROUGH",
                        "Trough Drive",
                        "Thrybergh, Rotherham, S65 4DX - 16 Addresses",
                    ),
                    ContainerSearchItem(
                        "GB|RM|ENG|ROTHERHAM-THRYBERGH--DRIVE-TROUGH",
                        "Trough Drive",
                        "Thrybergh, Rotherham, S65 4DX - 16 Addresses",
                    ),
                )
            val paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 16f)
            // The second argument is null, the selection callback ignores its entry and the action
            // does nothing, so taps in the preview change nothing.
            showAddressSearchResults(
                mockSearchResults,
                null,
                IgnoreSearchResultSelection,
                NoOpAction,
                paddedModifier,
                composerImpl,
                28088,
                0,
            )
            // Only this call, within this method, closes the two groups and the node started
            // above, so any extra box content has to come before it.
            endNode(composerImpl, false, true, false, false)
        }
    }
}
