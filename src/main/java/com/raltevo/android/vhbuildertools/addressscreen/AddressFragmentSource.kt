package com.raltevo.android.vhbuildertools.addressscreen

import com.raltevo.android.vhbuildertools.address3.AddressFragment

/** The page the address screen opens on. */
object AddressFragmentSource {

    /** A new address list ([AddressFragment]), the screen's first page. */
    val startFragment: AddressFragment
        get() = AddressFragment()
}
