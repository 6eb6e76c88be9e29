/*
 * Keeps one shared, insertion-ordered map of address entries keyed by id, and tracks which entry
 * is selected. fetchAddresses is the entry point. In mock mode it calls loadAddresses on the main
 * dispatcher. Otherwise it sends the service's getAddresses call through repository.executeCall
 * with an AddressFetchCallback. loadAddresses either builds sample entries, replays the cached
 * ones, or hands a list to populateAddresses, which rebuilds the map and reports the entries
 * through the callback. addAddress, selectAddress and getSelectedEntry then change or read the
 * selection in place, and instances come only from create or getInstance.
 */
package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.address5.AddressInfo
import com.raltevo.android.vhbuildertools.addresses.AddressDetails2
import com.raltevo.android.vhbuildertools.addresses.AddressRecord
import com.raltevo.android.vhbuildertools.addresses.AddressUpdate
import com.raltevo.android.vhbuildertools.addresses.EditableAddress
import com.raltevo.android.vhbuildertools.visibility.AddressChange
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressBook private constructor(
    internal val repository: AddressApiClient = AddressApiClient(),
    internal val searcher: AddressSearcher = AddressSearcher()
) {
    /**
     * A linked map keeps insertion order, so the callback receives entries in input order and the
     * first one is the fallback selection in populateAddresses.
     */
    private val addressesById = linkedMapOf<String, AddressChange>()
    /** The entries by id, read-only (the checkout saves their values on leaving). */
    val addressMap: Map<String, AddressChange> get() = addressesById
    /**
     * This is the default input list for loadAddresses, and populateAddresses empties it after
     * copying its entries into the map.
     */
    internal val addresses = arrayListOf<EditableAddress>()

    /**
     * The address and customer defaults are read from ApiClientHolder at call time. The address's
     * addressId decides which entry starts selected.
     */
    fun loadAddresses(
        addresses: ArrayList<EditableAddress> = this.addresses,
        responseCallback: ResponseCallback? = null,
        address: AddressInfo? = ApiClientHolder.getInstance().customerData.getCustomerDetails()?.address,
        customer: CustomerDetailsResponse? = ApiClientHolder.getInstance().customerDetails,
        mock: Boolean = ServiceWrapper.isMockEnvironment()
    ) {
        if (mock) {
            // In mock mode the addresses parameter is ignored. Samples are built only while the
            // map is empty, so later calls keep the current selection unless fetchAddresses clears
            // the map first.
            if (addressesById.isEmpty()) {
                // Sample addresses used in mock mode
                val editableAddress = arrayListOf<EditableAddress>()
                editableAddress.add(
                    EditableAddress(
                        "00483470039",
                        "DASDasd",
                        "UK",
                        "Mr New Guy",
                        AddressDetails2(
                            "40",
                            null,
                            "Example Buildings",
                            "40 Example Buildings",
                            "Sample Road",
                            null,
                            "SAMPLETOWN",
                            "SAMPLESHIRE",
                            "ZZ1  1ZZ",
                            null,
                            null,
                            "E",
                            true,
                            "DELIVERY",
                            true,
                            false
                        )
                    )
                )
                editableAddress.add(
                    EditableAddress(
                        "00769892431",
                        "addressLabel",
                        "UK",
                        "test",
                        AddressDetails2(
                            "50",
                            null,
                            "Example Buildings",
                            "50 Example Buildings",
                            "Sample Road",
                            null,
                            "SAMPLETOWN",
                            "SAMPLESHIRE",
                            "ZZ1  1ZZ",
                            null,
                            null,
                            "E",
                            true,
                            "DELIVERY",
                            true,
                            false
                        )
                    )
                )
                editableAddress.add(
                    EditableAddress(
                        null,
                        null,
                        null,
                        null,
                        AddressDetails2(
                            null,
                            null,
                            "EXAMPLE HOUSE",
                            "40 40 EXAMPLE HSE",
                            null,
                            "40 40 EXAMPLE HSE",
                            "OTHERTOWN",
                            "OTHERSHIRE",
                            "ZZ9 9ZZ",
                            null,
                            "GB",
                            null,
                            null,
                            "ACCOUNT",
                            false,
                            true
                        )
                    )
                )
                populateAddresses(editableAddress, responseCallback, address, customer)
            } else {
                // Hands the callback a fresh ArrayList holding the cached entry objects, selection
                // flags unchanged.
                responseCallback?.onSuccess(ArrayList(addressesById.values.toList()))
            }
        } else {
            populateAddresses(addresses, responseCallback, address, customer)
        }
    }

    /**
     * Rebuilds the map from scratch. Default entries are keyed by phoneNumber, and a non-default
     * entry marked selected goes under "-1". Entries that are neither are dropped, and a later
     * entry with the same key replaces the earlier one.
     */
    fun populateAddresses(
        editableAddresses: ArrayList<EditableAddress>,
        responseCallback: ResponseCallback?,
        address: AddressInfo?,
        customer: CustomerDetailsResponse?
    ) {
        var found = false
        addressesById.clear()
        // This name is used only for the "-1" account entry.
        val name = ConfigHolder.join(customer?.firstName, customer?.lastName)
        editableAddresses.forEach { editable ->
            if (editable.default) {
                // A default entry must have a non-null phoneNumber and addressLabel, or this
                // throws. It starts selected only if it matches addressId and nothing before it
                // was selected, e.g. with addressId "B" and defaults A, B, only B is selected.
                addressesById[editable.phoneNumber!!] = AddressChange(
                    phoneNumber = editable.phoneNumber,
                    isSelected = !found && (address?.addressId == editable.phoneNumber),
                    name = editable.addressLabel!!,
                    editableAddress = editable
                ).also {
                    if (it.isSelected) found = true
                }
            } else if (editable.selected) {
                // The account address is kept under the fixed key "-1"
                addressesById["-1"] = AddressChange(
                    phoneNumber = "-1",
                    isSelected = address?.addressId == null,
                    name = name,
                    editableAddress = editable
                ).also {
                    if (it.isSelected) found = true
                }
            }
        }
        // The copy shares the AddressChange objects with the map, so the fallback selection below
        // also shows in getSelectedEntry.
        val addressValues = addressesById.values.toList().toCollection(ArrayList<AddressChange>())
        // If nothing matched, for example addressId "Z" with defaults A and B, the first entry (A)
        // becomes selected.
        if (!found && addressValues.isNotEmpty()) addressValues[0].isSelected = true
        addresses.clear()
        responseCallback?.onSuccess(addressValues)
    }

    fun fetchAddresses(callback: ResponseCallback, forceRefresh: Boolean) {
        if (ServiceWrapper.isMockEnvironment()) {
            CoroutineScope(Dispatchers.Main).launch {
                // Clearing the map makes loadAddresses rebuild the samples instead of replaying
                // the cached entries.
                if (forceRefresh) addressesById.clear()
                loadAddresses(responseCallback = callback)
            }
        } else {
            // forceRefresh is not applied here; it is handed to AddressFetchCallback along with
            // this book and the caller's callback.
            repository.executeCall(
                { AddressApiClient.getService(repository).getAddresses() },
                AddressFetchCallback(
                    forceRefresh,
                    this,
                    callback
                ),
                "cust_addr_call",
                "customer_address_service_error"
            )
        }
    }

    /**
     * Returns the first selected entry in insertion order, or null when none is selected.
     */
    fun getSelectedEntry(): AddressChange? =
        addressesById.values.filter { it.isSelected }.take(1).firstOrNull()


    /**
     * An existing entry with the same id is replaced; otherwise the new entry is added last.
     * Selecting it then deselects every other entry.
     */
    fun addAddress(addressRecord: AddressRecord) {
        // The new entry is stored under its record id, and that same key is passed to
        // selectAddress.
        val phoneNumber: String = addressRecord.id
        addressesById[addressRecord.id] =
            AddressChange(
                phoneNumber = addressRecord.id,
                name = addressRecord.name,
                editableAddress = addressRecord,
                isSelected = false
            )
        selectAddress(phoneNumber)
    }

    /**
     * Marks only the entry whose key equals id as selected. An id not in the map leaves every
     * entry deselected.
     */
    fun selectAddress(id: String) =
        addressesById.forEach { (phoneNumber, entry) ->
            entry.isSelected = phoneNumber == id
        }


    companion object {
        /**
         * Created on the first create call and then shared by every caller through the companion
         * object.
         */
        private var instance: AddressBook? = null

        /** The shared address book, as [create] keeps it. */
        fun getInstance(): AddressBook = create()

        fun create(): AddressBook {
            if (instance == null) {
                instance = AddressBook()
            }
            return instance!!
        }

        /**
         * Address lines are copied only when non-empty, so an empty addressLine2 in source keeps
         * the old value. The validated and default flags are always overwritten.
         */
        fun copyAddressFields(updated: AddressDetails2, source: AddressUpdate) {
            if (!source.addressLine1.isNullOrEmpty()) updated.addressLine1 = source.addressLine1
            if (!source.addressLine2.isNullOrEmpty()) updated.addressLine2 = source.addressLine2
            if (!source.addressLine3.isNullOrEmpty()) updated.addressLine3 = source.addressLine3

            updated.validated = source.validated
            updated.default = source.default

        }
    }
}
