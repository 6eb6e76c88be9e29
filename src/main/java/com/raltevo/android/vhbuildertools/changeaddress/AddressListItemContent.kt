/*
 * Builds the index-based item content for a lazy list of addresses. Each call looks up the
 * response at that index and renders it, with the shared state and click handler, inside
 * GlaMasker.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.raltevo.android.tools.GlaMasker
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

/** Content of one address row, shown inside a Glassbox masking container. */
internal fun AddressListItemContent(
    items: List<AddressesResponse>,
    uiState: ChangeAddressUiState,
    onChangeAddressClick: (AddressesResponse) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val response = items[index]
    GlaMasker {
        // A new lambda object is created and invoked on every composition of the row, and
        // items[index] throws if the list is shorter than the index.
        AddressItemContentLambda(
            response,
            uiState,
            onChangeAddressClick
        ).invoke()
    }
}
