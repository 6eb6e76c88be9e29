package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.address4.AddressViewModel2
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.loqate.AddressSuggestion

/*
 * The card form's billing address lookup (CardListController.addressFinder) under the names the payment page's
 * observers use, joined to the address lookup's own members.
 */

/** The lookup's error box is shown: [AddressViewModel2.isErrorBoxVisible]. */
val AddressViewModel2.errorBoxVisible: f0<Boolean>
    get() = isErrorBoxVisible

/**
 * Takes [suggestion] from a result list ([AddressViewModel2.onFindResultSelected]: an address is retrieved, a
 * container searched). [first] says it was the list's first entry, picked without the customer; the lookup treats
 * both alike.
 */
@Suppress("UNUSED_PARAMETER")
fun AddressViewModel2.selectAddress(suggestion: AddressSuggestion, first: Boolean) = onFindResultSelected(suggestion)
