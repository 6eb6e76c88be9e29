/*
 * Passes a wrapped ApiFailObject to the fragment's onFailureAction and does nothing when the
 * wrapper holds null.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ErrorForwarder(private val fragment: AddressNewOrEditFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as ResultWrapper<ApiFailObject>).value?.let(fragment::onFailureAction)
    }
}
