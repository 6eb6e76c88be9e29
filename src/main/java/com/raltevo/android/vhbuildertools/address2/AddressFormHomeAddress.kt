package com.raltevo.android.vhbuildertools.address2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.credit2.CreditCardFormData
import com.raltevo.android.vhbuildertools.lookup.PostcodeLookupAddress
import com.raltevo.android.vhbuildertools.lv.AddressSource
import uk.co.ralvavio.nbrownapp.utils.Address

/*
 * [AddressFormScreen] and [PreviousAddressSection] under the parameter names HomeAddressSection (AddressFormKt)
 * calls them by. Its move-in callbacks take text: the month as its number (1-12) and the year as its four digits
 * (GUESSED: nothing says which text the callers expect).
 */

/** [AddressFormScreen] for the home address of [uiState], reporting the move-in month and year as text. */
@Composable
fun AddressFormScreen(
    uiState: CreditCardFormData,
    onChangeHomeAddressClick: () -> Unit,
    onHomeAddressStartMonthChange: (String) -> Unit,
    onHomeAddressStartYearChange: (String) -> Unit,
    imeAction: Int,
) = AddressFormScreen(
    formData = uiState,
    onChangeClick = onChangeHomeAddressClick,
    onDayChanged = { month -> onHomeAddressStartMonthChange(month.value.toString()) },
    onMonthChanged = { year -> onHomeAddressStartYearChange(year.value.toString()) },
    dateInputMode = imeAction,
)

/** [PreviousAddressSection]: the search field shows [previousAddressQuery] as its placeholder. */
@Composable
fun PreviousAddressSection(
    address: Address?,
    onChangePreviousAddressClick: () -> Unit,
    previousAddressQuery: String,
    onPreviousAddressQueryChange: (String) -> Unit,
    previousAddresses: List<PostcodeLookupAddress>,
    source: AddressSource?,
    onPreviousAddressSearchResultClick: (PostcodeLookupAddress) -> Unit,
    onEnterAddressManuallyClick: () -> Unit,
) = PreviousAddressSection(
    address = address,
    onChangeClick = onChangePreviousAddressClick,
    placeholder = previousAddressQuery,
    onQueryChange = onPreviousAddressQueryChange,
    searchResults = previousAddresses,
    searchError = source,
    onResultSelected = onPreviousAddressSearchResultClick,
    onEnterManually = onEnterAddressManuallyClick,
)
