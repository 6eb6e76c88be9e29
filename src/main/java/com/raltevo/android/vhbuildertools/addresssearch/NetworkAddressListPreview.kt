/*
 * Shows the same results-list preview layout as the generic one, but with the NETWORK address
 * source and no entries. It previews what the list draws when a search returns nothing.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.b2.k1
import com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.modifier.a

object NetworkAddressListPreview {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.background(ColorPalette.background, k1.a),
            contentAlignment = a.b
        ) {
            // The receiver list is empty, and both callbacks are this package's no-op objects, so
            // taps in the preview change nothing.
            emptyList<AddressEntry>()
                .showAddressSearchResults(
                    addressSource = AddressSource.NETWORK,
                    onAddressSelected = NoOpAddressClick,
                    onManualEntryClick = NoOpManualEntryClick,
                    modifier = Modifier.padding(16.dp)
                )
        }
    }
}
