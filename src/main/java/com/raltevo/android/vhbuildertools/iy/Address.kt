package com.raltevo.android.vhbuildertools.iy

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import java.io.Serializable

/**
 * The address of an address-book entry ([com.raltevo.android.vhbuildertools.visibility.AddressChange]):
 * its details (lines, town, county, postcode ...), which the lists and the bag's delivery summary
 * format under the entry's recipient.
 */
interface Address : Serializable {
    val details: AddressDetails2
}
