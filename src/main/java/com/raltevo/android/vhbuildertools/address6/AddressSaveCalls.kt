package com.raltevo.android.vhbuildertools.address6

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.addresses.AddressDetailsRequest
import com.raltevo.android.vhbuildertools.addresses.AddressRecord
import com.raltevo.android.vhbuildertools.addresses.EditableAddress
import com.raltevo.android.vhbuildertools.addressformat.AddressFormat
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

/*
 * The address form's save paths (address4.CheckAddressLambda for a new address,
 * address4.SaveCustomerAddressCoroutine for a changed one): the address is sent to the address book,
 * the saved entry is kept in [AddressBook] (selected) and handed to the form's callback as an
 * [AddressRecord], which puts it on the bag.
 */

/**
 * The address book's answer to a save. A new address ([record] null) takes the id the book gave it
 * (the saved entry's addressId; "-1", the app's id for an address without one, when the answer has
 * none) with [recipient], [label], [details] and [format]; a changed one keeps its [record]. The entry
 * is added to [service] and selected, then [callback] gets it. Errors go to [callback] as they are.
 */
class AddressSaveCallback private constructor(
    private val callback: ResponseCallback,
    private val service: AddressBook,
    private val record: AddressRecord?,
    private val details: AddressDetails2?,
    private val label: String,
    private val recipient: String,
    private val format: AddressFormat?
) : ResponseCallback {

    /** A new address: [label] is the description the form shows, [recipient] the addressee. */
    constructor(
        callback: ResponseCallback,
        service: AddressBook,
        details: AddressDetails2,
        label: String,
        recipient: String,
        format: AddressFormat
    ) : this(callback, service, null, details, label, recipient, format)

    /** A changed address of the book. */
    constructor(callback: ResponseCallback, service: AddressBook, record: AddressRecord) :
        this(callback, service, record, null, "", "", null)

    override fun onSuccess(response: Any) {
        val saved = record ?: AddressFormatter.createAddressRecord(
            savedId(response) ?: "-1",
            recipient,
            label,
            details!!,
            format!!
        )
        service.addAddress(saved)
        callback.onSuccess(saved)
    }

    override fun onError(code: Int, message: String) = callback.onError(code, message)

    private fun savedId(response: Any): String? {
        val json = if (response is ResponseBody) response.string() else response.toString()
        return try {
            Gson().fromJson(json, EditableAddress::class.java)?.phoneNumber
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}

/** Sends a new address to the book ([AddressBookApi.submitDetails]) as a coroutine; see [AddressSaveCallback]. */
@Suppress("UNUSED_PARAMETER")
fun SaveAddressLambda(
    service: AddressBook,
    recipient: String,
    label: String,
    details: AddressDetails2,
    format: AddressFormat,
    callback: ResponseCallback,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val request = AddressDetailsRequest(details.line1, details.line2, details.town, details.postcode)
    service.repository.enqueue(
        SubmitHeaderLambda(service.repository, request),
        AddressSaveCallback(callback, service, details, label, recipient, format),
        "cust_addr_call",
        "customer_address_service_error"
    )
}

/** Sends a changed address of the book ([AddressBookApi.updateAddress]) as a coroutine; see [AddressSaveCallback]. */
@Suppress("UNUSED_PARAMETER")
fun AddressSaveWorker(
    record: AddressRecord,
    service: AddressBook,
    callback: ResponseCallback,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    // The entry as the book keeps it (id, label, format, recipient, details); Gson refuses the record
    // itself (two addressLabel fields).
    val request =
        EditableAddress(record.id, record.addressLabel, record.addressFormat, record.name, record.addressDetails)
    service.repository.performCall(
        UpdateCustomerAddressCall(service.repository, request),
        AddressSaveCallback(callback, service, record),
        "cust_addr_call",
        "customer_address_service_error"
    )
}

/**
 * Defers the change of an address ([EditableAddress] or [AddressDetailsRequest]) until invoke() runs
 * ([AddressBookApi.updateAddress]).
 */
class UpdateCustomerAddressCall(
    private val apiClient: AddressApiClient,
    private val request: Any
) : () -> Any? {
    override fun invoke(): Any? = AddressApiClient.getService(apiClient).updateAddress(request)
}
