package com.raltevo.android.vhbuildertools.lv

import com.raltevo.android.vhbuildertools.network3.Result2
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * Address search: free-text search, search within a container, and retrieval of one address.
 */
interface AddressLookup {
    /** Entries matching [searchText]: addresses and containers. */
    suspend fun searchAddresses(searchText: String): Result2<List<AddressEntry>>

    /** Entries inside [container]. */
    suspend fun findAddresses(container: ContainerSearchItem): Result2<List<AddressEntry>>

    /** The full address of one search result. */
    suspend fun retrieveAddress(address: AddressSearchItem): Result2<Address>
}
