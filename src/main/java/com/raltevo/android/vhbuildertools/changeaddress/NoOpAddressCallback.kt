/*
 * Shared AddressAction callback that ignores every action it receives.
 */
package com.raltevo.android.vhbuildertools.changeaddress

public object NoOpAddressCallback : (AddressAction) -> Unit {
    override fun invoke(it: AddressAction) {
        return
    }
}
