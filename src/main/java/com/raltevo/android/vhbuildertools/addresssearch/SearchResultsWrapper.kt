/*
 * Captures every argument of one showAddressSearchResults call, including the modifier and both
 * flag integers. Invoking it repeats that call with the same inputs.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.modifier.UiModifier
import com.raltevo.android.vhbuildertools.recompose.ChangedFlags
import com.raltevo.android.vhbuildertools.runtime.GroupComposer
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt

import kotlin.jvm.internal.Lambda

class SearchResultsWrapper(
    private val searchResults: List<AddressEntry>,
    private val searchError: AddressSource?,
    private val onSearchResultSelected: Function1<AddressEntry, Unit>,
    private val onEnterAddressManuallyClick: () -> Unit,
    private val modifier: UiModifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<GroupComposer, Int, Unit> {
    override fun invoke(composer: GroupComposer, value: Int) {
        // The composer's value argument is not used. changed has its lowest bit set before
        // interleaveBits, while default is passed through unchanged.
        CommonUtilsKt.showAddressSearchResults(searchResults, searchError, onSearchResultSelected, onEnterAddressManuallyClick, modifier, composer, ChangedFlags.interleaveBits(changed or 0x1), default)
    }
}
