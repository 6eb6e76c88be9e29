package com.raltevo.android.vhbuildertools.address4

/**
 * The legacy address flow's service operations. A failed call posts an
 * [com.raltevo.android.vhbuildertools.feedback.ApiFailObject] carrying the ordinal of its operation,
 * and the screens match that ordinal to choose what "try again" repeats.
 */
enum class AddressAction {
    /** Loading the customer's address book. */
    GET_ADDRESS,

    /** Adding or updating an address-book entry. */
    ADDRESS_NEW_UPDATE,

    /** Setting the bag's delivery (shipping) address. */
    SC_DELIVERY_ADDRESS,
}

/** The address flow's operations under the name the fetch and shipping callbacks use. */
typealias AddressOperation = AddressAction
