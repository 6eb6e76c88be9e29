package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltevo.android.vhbuildertools.changeaddress.AddressAction
import com.raltevo.android.vhbuildertools.changeaddress.AddressClickHandler
import com.raltevo.android.vhbuildertools.changeaddress.AddressListLazyColumnContent
import com.raltevo.android.vhbuildertools.changeaddress.AddressSearchError
import com.raltevo.android.vhbuildertools.changeaddress.ChangeAddressUiState
import com.raltevo.android.vhbuildertools.changeaddress.ErrorActionHandler
import com.raltevo.android.vhbuildertools.changeaddress.SelectAddressViewModel
import com.raltevo.android.vhbuildertools.changeaddress.ToggleShowAllAddresses
import com.raltevo.android.vhbuildertools.changeaddress.TryAgainClickHandler
import com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.vo.e
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

/*
 * The credit application's select-address screen (the start of the change-address graph): the customer's addresses
 * from SelectAddressViewModel, the chosen one handed back as an IdAddress.
 */

/**
 * The select-address screen: while [SelectAddressViewModel] loads, a progress indicator; after a failed load the
 * change-address error (retry, or manual entry through [navigateToManual]); otherwise the addresses
 * ([AddressListLazyColumnContent]: the selected one first, two until "show more"), then a "new address" row. A
 * tapped address is stored as selected and handed back through [navigateBack] ([AddressClickHandler]).
 * [selectedAddressId] (the address the caller shows, may be null) marks the selected row.
 * GUESSED: the "new address" row (the new_address label) leading to the add-address destination: the graph's
 * sheet titles that destination, and no other screen of the graph leads to it.
 */
@Composable
fun SelectAddress(
    navigateToManual: d,
    navigateBack: e,
    selectedAddressId: String?,
    viewModel: SelectAddressViewModel = hiltViewModel(),
) {
    LaunchedEffect(viewModel, selectedAddressId) {
        // The view model starts with no selection and matches the id against each loaded list; when the list is
        // already in, it is matched here.
        val state = viewModel.uiState.value
        viewModel.uiState.value = state.copy(
            selectedAddressId = selectedAddressId,
            selectedAddress = state.addresses.find { it.addressId == selectedAddressId } ?: state.selectedAddress,
        )
    }
    val uiState = viewModel.uiState.collectAsState()
    val onAddressClick = remember(viewModel, navigateBack) { AddressClickHandler(viewModel, navigateBack) }
    val onShowAllAddressesClick = remember(viewModel, uiState) { ToggleShowAllAddresses(viewModel, uiState) }
    val onErrorActionClick = remember(viewModel, navigateToManual) { ErrorActionHandler(viewModel, navigateToManual) }
    SelectAddressContent(navigateToManual, uiState.value, onAddressClick, onShowAllAddressesClick, onErrorActionClick)
}

/**
 * The select-address screen drawn from [state] alone ([SelectAddress] gives it the view model's state and
 * handlers; previews give fixed states): [onAddressClick] picks a row, [onShowAllAddressesClick] is the show-more
 * row, [onErrorActionClick] the error's try-again or manual-entry action, and the "new address" row navigates
 * through [navigator].
 */
@Composable
fun SelectAddressContent(
    navigator: d,
    state: ChangeAddressUiState,
    onAddressClick: (AddressesResponse) -> Unit,
    onShowAllAddressesClick: () -> Unit,
    onErrorActionClick: (AddressAction) -> Unit,
) {
    val errorState = state.errorState
    when {
        state.isLoading -> Box(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }

        errorState != null -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            val tryAgain = errorState == AddressSearchError.TRY_AGAIN
            ChangeAddressError(
                tryAgain = tryAgain,
                onActionClick = if (tryAgain) {
                    remember(onErrorActionClick) { TryAgainClickHandler(onErrorActionClick) }
                } else {
                    remember(onErrorActionClick) { { onErrorActionClick(AddressAction.ENTER_MANUALLY) } }
                },
            )
        }

        else -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
            AddressListLazyColumnContent(state, onAddressClick, onShowAllAddressesClick)
            item {
                Text(
                    text = getStringRes(AddressErrorStrings.new_address),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { navigator.enqueueRequest(AddAddressDestination) }
                        .padding(16.dp),
                    color = ColorPalette.action,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * One address row of the select-address list: a radio button (on when [isSelected]) and the address lines joined
 * on one text, bold when selected (as the account's change-address list shows its selected row); tapping either
 * picks [item] through [changeAddressClick]. ([AddressSelectScreen.AddressItem] is this row.)
 */
@Composable
fun SelectAddressRow(
    item: AddressesResponse,
    isSelected: Boolean,
    changeAddressClick: (AddressesResponse) -> Unit,
) {
    val details = item.a()
    val lines = listOf(
        listOfNotNull(details.flatId, details.houseNo, details.houseName, details.addressLine1)
            .filter { it.isNotBlank() }.joinToString(" "),
        details.addressLine2,
        details.addressLine3,
        details.town,
        details.county,
        details.postCode,
    ).filterNot { it.isNullOrBlank() }.joinToString(", ")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { changeAddressClick(item) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RadioButton(selected = isSelected, onClick = { changeAddressClick(item) })
        Text(
            text = lines,
            modifier = Modifier.weight(1f),
            color = if (isSelected) ColorPalette.accent else ColorPalette.textPrimary,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}
