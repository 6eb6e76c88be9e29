/*
 * A shared AddressAction callback that ignores every action it receives.
 */
package com.raltevo.android.vhbuildertools.changeaddress

internal object NoOpActionHandler : (AddressAction) -> Unit {
    override fun invoke(it: AddressAction) {
    }
}
