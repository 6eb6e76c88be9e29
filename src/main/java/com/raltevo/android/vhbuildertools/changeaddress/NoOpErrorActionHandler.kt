/*
 * Another AddressAction callback object whose invoke ignores its argument entirely.
 */
package com.raltevo.android.vhbuildertools.changeaddress

internal object NoOpErrorActionHandler : (AddressAction) -> Unit {
    override fun invoke(it: AddressAction) {
    }
}
