/*
 * Holds the optional selected address id for the change-address destination.
 */
package com.raltevo.android.vhbuildertools.changeaddressnav

data class ChangeAddressArgs(
    val selectedAddressId: String?
) {
    override fun toString(): String = "NavArgs(selectedAddressId=$selectedAddressId)"
}
