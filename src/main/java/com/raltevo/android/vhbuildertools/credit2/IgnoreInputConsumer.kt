/*
 * Single shared callback that accepts an AddressEntry and discards it.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry

object IgnoreInputConsumer : (AddressEntry) -> Unit {
    override fun invoke(it: AddressEntry) {}
}
