package com.raltevo.android.vhbuildertools.address

import com.raltevo.android.vhbuildertools.iy.Address

/**
 * One entry of the legacy flow's address list: the account's own address ([AccountAddress]) or an
 * address-book entry ([com.raltevo.android.vhbuildertools.addresses.AddressRecord]). Some readers
 * name its details [address].
 */
interface AddressEntry : Address {
    val address: AddressDetails2 get() = details
}
