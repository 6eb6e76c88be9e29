/*
 * Builds sample search results holding one address item and one container item, so both kinds of
 * entry render together in AddressSearchScreen; every callback is a no-op.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.addresssearch.AddressSearchScreen
import com.raltevo.android.vhbuildertools.preview.PreviewContext

@Composable
fun AddressSearchPreview() {
    // Both items are typed as AddressEntry, the shared type that the form state's search results
    // list accepts.
    val visibleResults: List<AddressEntry> = listOf(
        AddressSearchItem(
            id = "abc123",
            text = "Address Text",
            description = "Address Description"
        ),
        ContainerSearchItem(
            id = "cde456",
            text = "Container Text",
            description = "Container Description"
        )
    )
    AddressSearchScreen(
        PreviewContext,
        uiState = AddAddressFormState(
            addressSearchResults = visibleResults
        ),
        onSearchQueryChange = {},
        onSearchResultClick = {},
        onBackClick = {}
    )
}
