/*
 * Shared AddressEntry callback that discards the entry it receives, with no effect.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.lv.AddressEntry

public object NoOpSearchResultCallback : (AddressEntry) -> Unit {
    override fun invoke(it: AddressEntry) {
        return
    }
}
