/*
 * Address event callback that discards every event it receives, doing nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.address.AddressEvent

object NoOpAddressEventConsumer : (AddressEvent) -> Unit {
    override fun invoke(p1: AddressEvent) {
    }
}
