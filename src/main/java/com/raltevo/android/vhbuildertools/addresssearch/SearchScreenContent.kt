/*
 * Builds the body of the address-search screen as a single column node. With no error it shows a
 * rounded, hint-coloured "keep typing" message. With an error it shows showErrorBanner for that
 * error and the manual-entry callback. Below that, SearchResultsMaskContent is composed while
 * LazyDelegate.local provides false, except when an error exists and the results are empty. In
 * that case only the banner appears, and the results column and its manual-entry button are left
 * out. Group and node openings are paired with the single endNodeGroups call at the end.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.runtime.Applier
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.foundation.ColumnArrangement
import com.raltevo.android.vhbuildertools.foundation.ColumnLayout
import com.raltevo.android.vhbuildertools.composeutil.ComposeGroups
import com.raltevo.android.vhbuildertools.draw.ClipModifiers
import com.raltevo.android.vhbuildertools.font.TextWeight
import com.raltevo.android.vhbuildertools.graphics.ColorStateHolder
import com.raltevo.android.vhbuildertools.locals.ActivityNavigationKt
import com.raltevo.android.vhbuildertools.material.LazyDelegate
import com.raltevo.android.vhbuildertools.material.MaterialText
import com.raltevo.android.vhbuildertools.modifier.AlignmentConstants
import com.raltevo.android.vhbuildertools.modifier.UiModifier
import com.raltevo.android.vhbuildertools.layout2.ComposeNodeFunctions
import com.raltevo.android.vhbuildertools.runtime.GroupComposer
import com.raltevo.android.vhbuildertools.runtime.GroupComposerImpl
import com.raltevo.android.vhbuildertools.runtime.NodeUpdater
import com.raltevo.android.vhbuildertools.runtime.UpdaterScope
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.shape.RoundedCornerShapes
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import com.raltevo.android.vhbuildertools.ui.ComposableLambdas
import com.raltevo.android.vhbuildertools.screens.ComposeScreenHelpersKt
import com.raltevo.android.vhbuildertools.screens.StringResId

import kotlin.jvm.internal.Lambda

/**
 * A null searchError means there is no error; any non-null value switches to the banner branch.
 * searchResults may be empty.
 */
class SearchScreenContent(
    private val searchError: AddressSource?,
    private val onEnterAddressManuallyClick: () -> Unit,
    private val searchResults: List<AddressEntry>,
    private val onSearchResultSelected: Function1<AddressEntry, Unit>
) : Lambda<Unit>(2), Function2<GroupComposer, Int, Unit> {
    override fun invoke(composer: GroupComposer, value: Int) {
        // skip when the inputs are unchanged
        if ((value and 0xb) == 2 && (composer as GroupComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val error = searchError
            val onManualEntry = onEnterAddressManuallyClick
            val results = searchResults
            val onResultSelected = onSearchResultSelected
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startReplaceableGroup(-483455358)
            val modifierCompanion = UiModifier.companion
            val verticalArrangement = ColumnArrangement.top
            val measurePolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, AlignmentConstants.start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            // The key hash and composition locals are read before startReusableNode and written
            // into the node by the updater calls that follow.
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val nodeConstructor = ComposeNodeFunctions.nodeConstructor
            val materializer = ComposeScreenHelpersKt.materializerOf(modifierCompanion)
            // Any applier that is not an Applier stops composition by throwing before the column
            // node is emitted.
            if (composerImpl.applier !is Applier) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            // emit the column's layout node
            composerImpl.startReusableNode()
            // A new node is created only while inserting. Otherwise the existing node is reused
            // across passes.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeNodeFunctions.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, ComposeNodeFunctions.setCompositionLocalMap)
            val setCompositeKeyHash = ComposeNodeFunctions.setCompositeKeyHash
            // The key hash is rewritten only on insertion or when it differs from the remembered
            // value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                ComposeGroups.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            ComposeGroups.startNodeContent(0, materializer, UpdaterScope.of(composerImpl), composerImpl, 2058660585)
            // Each branch sits in its own replaceable group with a distinct key. This lets a
            // switch between the hint and the banner on a later pass replace the right content.
            if (error == null) {
                // no error yet: ask the user to keep typing
                composerImpl.startReplaceableGroup(1768077555)
                val keepTypingText = ComposeScreenHelpersKt.stringResource(composerImpl, StringResId.keep_typing)
                val textColor = ColorPalette.hintTextColor
                val fontSize = ColorTokens.smallFontSize
                val fontWeight = TextWeight.emphasized
                // The hint's modifier is built from the inside out: fullWidth goes through
                // layout.a.l with cornerSize, then a clip with a rounded shape, then
                // foundation.a.a with the hint background and rectangle shape, then layout.a.m
                // with 8f and 12f. cornerSize feeds both a.l and the rounded shape, so changing it
                // affects both.
                val fullWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
                val cornerSize = 4f
                MaterialText.text(
                    keepTypingText,
                    androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.a(
                            ClipModifiers.clip(
                                androidx.compose.foundation.layout.a.l(fullWidth, cornerSize),
                                RoundedCornerShapes.create(cornerSize)
                            ),
                            ColorPalette.hintBackgroundColor, ColorStateHolder.rectangleShape
                        ),
                        8f, 12f
                    ),
                    textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196608, 0, 131024
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(1768623093)
                // The banner is given 0 as its change flags, unlike SearchErrorContentWrapper,
                // which forces the lowest bit on.
                CommonUtilsKt.showErrorBanner(error, onManualEntry, composerImpl, 0)
                composerImpl.end(false)
            }
            // Worked cases: with no error the results area is shown even when the list is empty.
            // With an error and two results it is shown. With an error and no results it is
            // skipped.
            if (error == null || !results.isEmpty()) {
                // The false value of LazyDelegate.local applies only to the
                // SearchResultsMaskContent subtree composed inside this call.
                ActivityNavigationKt.provideLocal(
                    LazyDelegate.local.provides(false),
                    ComposableLambdas.rememberComposableLambda(composerImpl, 1873694735, SearchResultsMaskContent(onManualEntry, results, onResultSelected)),
                    composerImpl, 48
                )
            }
            // Closes the node content, the column node and both replaceable groups in one call,
            // matching the openings above.
            ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
        }
    }
}
