/*
 * Address-click callback object that ignores the entry it receives.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.lv.AddressEntry

object NoOpAddressClick : (AddressEntry) -> Unit {
    override fun invoke(it: AddressEntry) {
        // No-op
    }
}
