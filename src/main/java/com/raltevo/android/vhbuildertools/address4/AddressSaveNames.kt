package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.address.AddressSelection
import com.raltevo.android.vhbuildertools.address6.AddressApiClient
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper

/*
 * The address form's save paths (CheckAddressLambda, SaveCustomerAddressCoroutine) read the form's
 * selection, the address details and the address book under other names; these join them.
 */

/** The description the new address is shown under: [AddressSelection.addressDescription]. */
val AddressSelection.label: String
    get() = addressDescription

/** First address line: [AddressDetails2.line1]. */
fun AddressDetails2.line1(): String? = line1

/** Second address line: [AddressDetails2.line2]. */
fun AddressDetails2.line2(): String? = line2

/** The town: [AddressDetails2.town]. */
fun AddressDetails2.city(): String? = town

/** The postcode: [AddressDetails2.postcode]. */
fun AddressDetails2.postcode(): String = postcode

/** First address line, as the change request names it: [AddressDetails2.line1]. */
val AddressDetails2.street: String?
    get() = line1

/** The third field the change request sends, by position with the new-address request: the town. */
val AddressDetails2.houseNumberSuffix: String?
    get() = town

/** The postcode: [AddressDetails2.postcode]. */
val AddressDetails2.postalCode: String
    get() = postcode

/** The address book's service client: [AddressBook.repository]. */
val AddressBook.apiClient: AddressApiClient
    get() = repository

/**
 * Whether the save runs as a coroutine. The service wrapper runs every call in a coroutine
 * (ServiceWrapper.launchServiceCall / callWithErrorEvent), so it does; both paths send the same request.
 */
@Suppress("UnusedReceiverParameter")
fun ServiceWrapper.Companion.isCoroutinesEnabled(): Boolean = true

/** See [isCoroutinesEnabled]. */
@Suppress("UnusedReceiverParameter")
fun FeatureFlags.useCoroutineApi(): Boolean = true
