/*
 * Composes the results area. A SearchResultsColumn built from the current results and selection
 * callback is passed as content to GlaMasker. A text button follows, with
 * onEnterAddressManuallyClick as its click handler and
 * AddressSearchComposableSingletons.manualEntryButtonContent as its content. The button is emitted
 * after the masked column even when the result list is empty.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.tools.GlaMasker
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.material.SpacerFunctions
import com.raltevo.android.vhbuildertools.runtime.GroupComposer
import com.raltevo.android.vhbuildertools.runtime.GroupComposerImpl
import com.raltevo.android.vhbuildertools.ui.ComposableLambdas

import kotlin.jvm.internal.Lambda

class SearchResultsMaskContent(
    private val onEnterAddressManuallyClick: () -> Unit,
    private val searchResults: List<AddressEntry>,
    private val onSearchResultSelected: Function1<AddressEntry, Unit>
) : Lambda<Unit>(2), Function2<GroupComposer, Int, Unit> {
    override fun invoke(composer: GroupComposer, value: Int) {
        // skip when the inputs are unchanged
        if ((value and 0xb) == 2 && (composer as GroupComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            GlaMasker(
                null, false,
                ComposableLambdas.rememberComposableLambda(composer, -892331609, SearchResultsColumn(searchResults, onSearchResultSelected)),
                composer, 0x180, 0x3
            )
            val onClick = onEnterAddressManuallyClick
            SpacerFunctions.textButton(onClick, null, false, null, 0L, 0L, null, 0f, null, AddressSearchComposableSingletons.manualEntryButtonContent, composer, 805306368, 510)
        }
    }
}
