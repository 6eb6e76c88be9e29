/*
 * Single shared callback that accepts an AddressEntry and discards it.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry

object IgnoreResultConsumer : (AddressEntry) -> Unit {
    override fun invoke(it: AddressEntry) {}
}
