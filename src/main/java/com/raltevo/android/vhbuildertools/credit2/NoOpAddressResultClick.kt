/*
 * Ignores any AddressEntry passed to it, so a result click takes no action.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry

internal object NoOpAddressResultClick : (AddressEntry) -> Unit {
    override fun invoke(it: AddressEntry) {}
}
