package com.raltevo.android.vhbuildertools.screens

import uk.co.ralvavio.nbrownapp.R

/** String resource ids the address-selection sheet reads as `l.name` (titles of its three destinations). */
object l {
    @JvmField val change_address: Int = R.string.change_address
    @JvmField val add_new_address: Int = R.string.add_new_address
    @JvmField val enter_address_manually: Int = R.string.enter_address_manually
}
