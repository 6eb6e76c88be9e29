package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

/**
 * Shows once why the bag fetch a checkout makes to revalidate its promo code ([FetchBagCallback]) failed, as the page
 * shows bag errors ([BagFragment.updateError], which also ends the page's loading); the checkout stops there.
 */
class BagFetchErrorObserver(private val fragment: BagFragment) : (ResultWrapper<ApiFailObject>) -> Unit {
    override fun invoke(event: ResultWrapper<ApiFailObject>) {
        val failure = event.getContentIfNotHandled() ?: return
        fragment.updateError(failure.errorCode, failure.errorMessage)
    }
}
