/*
 * Holds one String, the id of a selected address.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

internal data class NavArgs(
    val selectedAddressId: String
)
