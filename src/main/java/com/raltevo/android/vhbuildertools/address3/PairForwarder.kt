/*
 * For AddressNewOrEditFragment, puts a non-null wrapped string Pair into a new ResultWrapper and
 * hands it to the shared pairEvent through k.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class PairForwarder(private val fragment: AddressNewOrEditFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val pair = (p1 as ResultWrapper<Pair<String, String>>).value
        if (pair != null) {
            fragment.sharedViewModel.pairEvent.k(ResultWrapper(pair))
        }
    }
}
