package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.address4.AddressViewModel2
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.loqate.AddressSuggestion
import com.raltevo.android.vhbuildertools.addressviewmodel.AddressViewModel as ScreenViewModel
import com.raltevo.android.vhbuildertools.visibility.RecipientState

// The names the new-or-edit address page's result handlers and listeners call, joined to the
// members the tree holds them under.

/** An address picked in the manual address dialog becomes the confirmed one ([AddressViewModel2.setConfirmedAddress]). */
internal fun AddressViewModel2.selectAddress(addressDetails: AddressDetails2) = setConfirmedAddress(addressDetails)

/**
 * A retrieved address picked for the page: it becomes the confirmed address
 * ([AddressViewModel2.applyRetrievedAddress]; [isAddress] false keeps its building fields).
 */
internal fun AddressViewModel2.selectAddressItem(address: AddressSuggestion, isAddress: Boolean) =
    applyRetrievedAddress(address, isAddress)

/** The page's search query: the typed fields ([AddressViewModel2.inputFields]). */
internal val AddressViewModel2.query: RecipientState
    get() = inputFields

/** The typed address text the lookup searches for ([RecipientState.fullAddressState]). */
internal val RecipientState.text: f0<String>
    get() = fullAddressState

/**
 * The host screen's result, (address changed, chosen address id): [ScreenViewModel.resultEvents],
 * which ends the screen with it.
 */
@Suppress("UNCHECKED_CAST")
internal val ScreenViewModel.pairEvent: f0<Any?>
    get() = resultEvents as f0<Any?>
