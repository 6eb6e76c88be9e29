/*
 * Copies each non-null content of the bag state into the main view model's bagStatus, only while
 * the fragment is attached and its view model is active.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class BagStateObserver(private val fragment: BagFragment) : Function1<ResultWrapper<Boolean?>, Unit> {
    override fun invoke(t: ResultWrapper<Boolean?>) {
        val hasItems = t.getContent()
        if (hasItems != null) {
            if (fragment.isAdded && fragment.viewModel.isActive) {
                fragment.mainViewModel.bagStatus.value = hasItems
            }
        }
    }
}
