package com.raltevo.android.vhbuildertools.address6

import com.raltevo.android.vhbuildertools.addresses.EditableAddress
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.google.gson.Gson
import okhttp3.ResponseBody
import uk.co.ralvavio.nbrownapp.network.repositories.address.AddressListType

/**
 * Handles the address book's answer ([AddressBook.fetchAddresses]): the body (a JSON list of
 * entries) is read into [EditableAddress]es and handed to [AddressBook.loadAddresses], which
 * rebuilds the book and answers [callback] with its entries. Errors go to [callback] as they are.
 * The book is rebuilt from every answer, so [forceRefresh] needs nothing more here.
 */
internal class AddressFetchCallback(
    private val forceRefresh: Boolean,
    private val addressBook: AddressBook,
    private val callback: ResponseCallback
) : ResponseCallback {

    override fun onSuccess(response: Any) {
        val json = if (response is ResponseBody) response.string() else response.toString()
        val addresses: ArrayList<EditableAddress> =
            Gson().fromJson<ArrayList<EditableAddress>>(json, AddressListType().type) ?: arrayListOf()
        addressBook.loadAddresses(addresses = addresses, responseCallback = callback, mock = false)
    }

    override fun onError(code: Int, message: String) {
        callback.onError(code, message)
    }
}
