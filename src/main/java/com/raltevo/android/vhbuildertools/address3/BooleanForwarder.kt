/*
 * Unwraps a ResultWrapper<Boolean> and passes the flag to the shared view model's loading through
 * k, skipping wrappers whose value is null.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class BooleanForwarder(private val fragment: AddressNewOrEditFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val booleanVal = (p1 as ResultWrapper<Boolean>).value
        if (booleanVal != null) {
            fragment.sharedViewModel.loading.k(booleanVal)
        }
    }
}
