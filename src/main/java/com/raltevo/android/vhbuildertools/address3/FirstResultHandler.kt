/*
 * Takes a wrapped address list and hands loadingState a ResultWrapper(false) through k. It then
 * selects the first address, passing false as the second argument. An empty list stops after the
 * loadingState update.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.addresslookup.AddressResultList

class FirstResultHandler(private val fragment: AddressNewOrEditFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val addresses: AddressResultList = (p1 as ResultWrapper<AddressResultList>).value ?: return
        fragment.viewModel.loadingState.k(ResultWrapper(false))
        if (addresses.addresses.isNotEmpty()) {
            fragment.viewModel.selectAddressItem(addresses.addresses[0], false)
        }
    }
}
