/*
 * Reacts to loading events by showing the bag's loading placeholders only when the value is true,
 * no refresh is running and the bag contents are still null.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class LoadingStateHandler(private val fragment: BagFragment) : Function1<ResultWrapper<Any>, Unit> {
    override fun invoke(value: ResultWrapper<Any>) {
        val loading = value.getContentIfNotHandled() as Boolean?
        loading?.let {
            if (it && !fragment.viewModel.isRefreshing && fragment.cartRepository.bagContents.d() == null) {
                fragment.showLoadingPlaceholders()

            }
        }
    }
}
