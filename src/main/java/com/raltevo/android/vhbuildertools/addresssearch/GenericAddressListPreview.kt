/*
 * Shows a preview of the address search results list on a backgrounded Box, filled with a fixed
 * mix of two address items and two container items under the GENERIC address source. The list is
 * built inside the Box's content lambda and handed to the showAddressSearchResults extension with
 * callback objects and padding, so the preview shows how both item kinds render together.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.b2.k1
import com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.modifier.a

/**
 * Declaring invoke as an operator lets callers write GenericAddressListPreview() inside a
 * composition; it takes no parameters, so every value shown comes from this function.
 */
object GenericAddressListPreview {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.background(ColorPalette.background, k1.a),
            contentAlignment = a.b
        ) {

            // The address ids carry different numbers of pipe-separated segments, and each
            // container description ends with an address count.
            val entries = listOf(
                AddressSearchItem(
                    id = "GB|RM|A|12345678", text = "Example Cottage, Sample Lane", description = "Testbury, Sampleford, ZZ1 1ZZ"
                ),
                AddressSearchItem(
                    id = "GB|RM", text = "12, Example st", description = "Exampleton, ZZ1 1ZZ"
                ),
                ContainerSearchItem(
                    id = "GB|RM|ENG|DEMOFORD-MOCKLEY--DRIVE-SAMPLE", text = "Sample Drive", description = "Mockley, Demoford, ZZ9 9ZZ - 16 Addresses"
                ),
                ContainerSearchItem(
                    id = "GB|RM|ENG|DEMOFORD-MOCKLEY--DRIVE-SAMPLE", text = "Sample Drive", description = "Mockley, Demoford, ZZ9 9ZZ - 16 Addresses"
                )
            )

            // Between this preview and the NETWORK one, only the receiver list, the address source
            // and the callbacks differ; both pad the list by 16 dp.
            entries.showAddressSearchResults(
                addressSource = AddressSource.GENERIC,
                onAddressSelected = IgnoreSearchResultClick,
                onManualEntryClick = NoOpDismissAction,
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}
