package com.raltevo.android.vhbuildertools.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource

/**
 * The address search results area ([com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults])
 * for callers whose handlers may be absent: a missing handler makes its taps do nothing.
 */
@Composable
fun showAddressSearchResults(
    addresses: List<AddressEntry>,
    errorMessage: AddressSource?,
    onAddressSelected: ((AddressEntry) -> Unit)?,
    onManualEntry: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults(
        addresses = addresses,
        error = errorMessage,
        onAddressSelected = { entry -> onAddressSelected?.invoke(entry) },
        navigateToAddresses = { onManualEntry?.invoke() },
        modifier = modifier,
    )
}
