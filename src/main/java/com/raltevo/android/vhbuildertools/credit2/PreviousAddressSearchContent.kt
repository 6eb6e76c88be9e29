/*
 * Bundles the previous-address section's state (a nullable selected address, the query, search
 * results and search error) with four callbacks. When invoked as a composable, it forwards all
 * eight values to PreviousAddressSection in their declared order.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource
import uk.co.ralvavio.nbrownapp.utils.Address

internal class PreviousAddressSearchContent(
    private val previousAddress: Address?,
    private val onChangePreviousAddressClick: () -> Unit,
    private val previousAddressQuery: String,
    private val onPreviousAddressQueryChange: (String) -> Unit,
    private val previousAddressSearchResults: List<AddressEntry>,
    private val previousAddressSearchError: AddressSource,
    private val onPreviousAddressSearchResultClick: (AddressEntry) -> Unit,
    private val onEnterAddressManuallyClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Positional arguments mean this order must match PreviousAddressSection's parameters. The
        // two click callbacks of type () -> Unit could be swapped without a compile error, and a
        // null previousAddress is forwarded as is.
        PreviousAddressSection(
            previousAddress,
            onChangePreviousAddressClick,
            previousAddressQuery,
            onPreviousAddressQueryChange,
            previousAddressSearchResults,
            previousAddressSearchError,
            onPreviousAddressSearchResultClick,
            onEnterAddressManuallyClick,
        )
    }
}
