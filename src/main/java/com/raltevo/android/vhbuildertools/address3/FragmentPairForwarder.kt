/*
 * Rewraps a non-null Pair of strings in a new ResultWrapper and sends it to the shared view
 * model's pairEvent through k.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class FragmentPairForwarder(private val fragment: AddressFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = (p1 as ResultWrapper<Pair<String, String>>).value
        if (value != null) {
            fragment.sharedViewModel.pairEvent.k(ResultWrapper(value))
        }
    }
}
