package com.raltevo.android.vhbuildertools.address2

import com.raltevo.android.vhbuildertools.credit2.CreditAddressFormContent
import com.raltevo.android.vhbuildertools.credit2.CreditCardFormData
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import java.time.Month
import java.time.Year

/**
 * The credit step's address form ([CreditAddressFormContent]) in the compiled form credit2's previews call it by
 * (the composer and its flags as trailing arguments), its search-result click before its query change.
 */
fun AddressForm(
    uiState: CreditCardFormData,
    onChangeHomeAddressClick: () -> Unit,
    onHomeAddressStartMonthChange: (Month) -> Unit,
    onHomeAddressStartYearChange: (Year) -> Unit,
    onChangePreviousAddressClick: () -> Unit,
    onPreviousAddressSearchResultClick: (AddressEntry) -> Unit,
    onPreviousAddressQueryChange: (String) -> Unit,
    onEnterAddressManuallyClick: () -> Unit,
    composer: p,
    changed: Int,
) = callComposable(composer) {
    CreditAddressFormContent(
        uiState, onChangeHomeAddressClick, onHomeAddressStartMonthChange, onHomeAddressStartYearChange,
        onChangePreviousAddressClick, onPreviousAddressQueryChange, onPreviousAddressSearchResultClick,
        onEnterAddressManuallyClick,
    )
}
