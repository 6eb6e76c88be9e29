package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

/**
 * Shows once why the bag fetch a checkout makes to revalidate its promo code ([FetchBagCallback]) failed, as the page
 * shows bag errors ([BagFragment.updateError], which also ends the page's loading); the checkout stops there and the
 * main screen's loading indicator comes down.
 */
class BagFetchErrorObserver(private val fragment: BagFragment) : (ResultWrapper<ApiFailObject>) -> Unit {
    override fun invoke(event: ResultWrapper<ApiFailObject>) {
        val failure = event.getContentIfNotHandled() ?: return
        fragment.updateError(failure.errorCode, failure.errorMessage)
        // GUESSED: the first commit's DismissLoadingLambda (created by nothing) is this stop's; the checkout raised the
        // main screen's loading indicator, which only its successful end (CheckoutNavigationLambda) took down.
        DismissLoadingLambda(fragment)()
    }
}
