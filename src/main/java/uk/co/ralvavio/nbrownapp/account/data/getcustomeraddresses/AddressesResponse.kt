package uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses

import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

/**
 * One entry of the customer's address book as the address pickers show it: either the account's
 * own address ([AccountAddress], no id) or a saved delivery address ([CustomerAddress]).
 */
sealed interface AddressesResponse : Parcelable {
    /** The address lines. */
    fun a(): AddressDetails

    /** The address-book id, or null for the account address. */
    fun b(): String?

    /** The address-book id ([b]), or null for the account address. */
    val addressId: String?
        get() = b()
}
