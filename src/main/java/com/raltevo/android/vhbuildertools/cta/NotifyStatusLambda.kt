/*
 * Event callback that opens a web view for the string and flag carried by the event, through the
 * main activity's navigator.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.Pair

/**
 * Opens the web view for the url carried by the event.
 */
class NotifyStatusLambda(val fragment: FreeFormatFragment) :
    Function1<ResultWrapper<Pair<String, Boolean>?>, Unit> {
    override fun invoke(event: ResultWrapper<Pair<String, Boolean>?>) {
        // Nothing happens when content() returns null or when the activity or its navigator is
        // null.
        event.content()?.let { result ->
            fragment.mainActivity?.let { activity ->
                activity.navigator?.openUrlWebView(
                    result.first, result.second
                )
            }
        }
    }
}
