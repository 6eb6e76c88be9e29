/*
 * Works like BooleanForwarder but for AddressFragment: a non-null wrapped Boolean goes to the
 * shared view model's loading through k.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class FragmentBooleanForwarder(private val fragment: AddressFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val boolean = (p1 as ResultWrapper<Boolean>).value
        if (boolean != null) {
            fragment.sharedViewModel.loading.k(boolean)
        }
    }
}
