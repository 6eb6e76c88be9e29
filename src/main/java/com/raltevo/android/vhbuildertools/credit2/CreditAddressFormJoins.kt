package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.HomeAddressSection
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSource
import java.time.Month
import java.time.Year
import uk.co.ralvavio.nbrownapp.utils.Address
import com.raltevo.android.vhbuildertools.address2.PreviousAddressSection as AddressFormPreviousAddressSection

/*
 * The address form of step one under the names CreditFormContent2, HomeAddressFormWrapper and
 * PreviousAddressSearchContent call it by.
 */

/**
 * The step's address form: the home address with its move-in month and year, then the previous-address search while
 * the move-in date is under three years ago (address2's [HomeAddressSection]). Its move-in fields report their text
 * as address2's AddressFormScreen gives it (the month as its number 1-12, the year as its digits); text that is not a
 * whole month or year is not passed on.
 */
@Composable
fun CreditAddressFormContent(
    uiState: CreditCardFormData,
    onChangeHomeAddressClick: () -> Unit,
    onHomeAddressStartMonthChange: (Month) -> Unit,
    onHomeAddressStartYearChange: (Year) -> Unit,
    onChangePreviousAddressClick: () -> Unit,
    onPreviousAddressQueryChange: (String) -> Unit,
    onPreviousAddressSearchResultClick: (AddressEntry) -> Unit,
    onEnterAddressManuallyClick: () -> Unit,
) = HomeAddressSection(
    uiState,
    onChangeHomeAddressClick,
    { text -> text.trim().toIntOrNull()?.takeIf { it in 1..12 }?.let { onHomeAddressStartMonthChange(Month.of(it)) } },
    { text -> text.trim().toIntOrNull()?.let { onHomeAddressStartYearChange(Year.of(it)) } },
    onChangePreviousAddressClick,
    onPreviousAddressQueryChange,
    onPreviousAddressSearchResultClick,
    onEnterAddressManuallyClick,
)

/** The previous-address search of the address form (address2's PreviousAddressSection), by position. */
@Composable
fun PreviousAddressSection(
    previousAddress: Address?,
    onChangePreviousAddressClick: () -> Unit,
    previousAddressQuery: String,
    onPreviousAddressQueryChange: (String) -> Unit,
    previousAddressSearchResults: List<AddressEntry>,
    previousAddressSearchError: AddressSource?,
    onPreviousAddressSearchResultClick: (AddressEntry) -> Unit,
    onEnterAddressManuallyClick: () -> Unit,
) = AddressFormPreviousAddressSection(
    previousAddress,
    onChangePreviousAddressClick,
    previousAddressQuery,
    onPreviousAddressQueryChange,
    previousAddressSearchResults,
    previousAddressSearchError,
    onPreviousAddressSearchResultClick,
    onEnterAddressManuallyClick,
)
