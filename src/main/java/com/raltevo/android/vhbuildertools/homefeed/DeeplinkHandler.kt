/*
 * Callback that unwraps a deep-link pair from a wrapped payload and asks the activity's navigator
 * to open it. When the navigator reports failure, the callback reports the error and fires the
 * view model's error event.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

/**
 * Opens a banner deep link and reports it when it could not be handled.
 */
class DeeplinkHandler(
    private val homeFeedFragment: HomeFeedFragment
) : (Any?) -> Unit {
    override fun invoke(parsedMessage: Any?) {
        // Throws ClassCastException unless the payload is a ResultWrapper; null content makes the
        // call do nothing, and both pair parts are later cast to String.
        val deepLinkText = (parsedMessage as ResultWrapper<*>).getContentIfNotHandled() as Pair<*, *>?
        deepLinkText?.let {
            // A missing activity or navigator, or a successful result, ends the chain without
            // reporting anything.
            homeFeedFragment.mainActivity()?.deepLinkNavigator
                ?.createDialog(deepLinkText.first as String, deepLinkText.second as String)
                ?.takeIf { deepLinkResult -> !deepLinkResult.isSuccessful }
                ?.let { result ->
                    ErrorReporter.report(Exception(result.errorMessage), "home_banner_deeplink_failed")
                    homeFeedFragment.viewModel2.errorEvent.call()
                }
        }
    }
}
