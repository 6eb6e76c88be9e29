package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.address4.AddressViewModel2
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.loqate.AddressResultList
import com.raltevo.android.vhbuildertools.loqate.AddressSuggestion
import com.raltevo.android.vhbuildertools.visibility.FindSuggestAddressEventData
import com.raltevo.android.vhbuildertools.visibility.RecipientState

/*
 * The card form's billing address lookup (CardListController.addressFinder) under the names the payment page's
 * observers use, joined to the address lookup's own members.
 */

/** The lookup's error box is shown: [AddressViewModel2.isErrorBoxVisible]. */
val AddressViewModel2.errorBoxVisible: f0<Boolean>
    get() = isErrorBoxVisible

/**
 * Takes the first address of a Retrieve answer as the confirmed billing address
 * ([AddressViewModel2.applyRetrievedAddress], as the address page's `selectAddressItem`); [isAddress] picks the
 * address-line layout of the details.
 */
fun AddressViewModel2.selectAddress(address: AddressSuggestion, isAddress: Boolean) =
    applyRetrievedAddress(address, isAddress)

/** The typed fields the lookup searches from ([AddressViewModel2.inputFields]). */
val AddressViewModel2.postcodeInput: RecipientState
    get() = inputFields

/** A lookup is running ([AddressViewModel2.isDirty]): no second one starts. */
var AddressViewModel2.searchPending: Boolean
    get() = isDirty
    set(value) {
        isDirty = value
    }

/** The text a Find result answers ([FindSuggestAddressEventData.text]). */
val FindSuggestAddressEventData.searchTerm: String
    get() = text

/** The Find searched inside a container ([FindSuggestAddressEventData.isForRetrieve]). */
val FindSuggestAddressEventData.isComplete: Boolean
    get() = isForRetrieve

/** The Find's suggestions ([FindSuggestAddressEventData.loqateFindResponse]). */
val FindSuggestAddressEventData.address: AddressResultList?
    get() = loqateFindResponse
