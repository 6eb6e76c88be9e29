package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.Pair

/**
 * Opens the deeplink carried by the event, if there is one.
 */
class DeeplinkPairLambda(val fragment: FreeFormatFragment) :
    Function1<ResultWrapper<Pair<String, String?>?>, Unit> {
    override fun invoke(event: ResultWrapper<Pair<String, String?>?>) {
        // A null content is ignored. first is the link, and second is passed alongside it.
        event.content()?.let { pair ->
            FreeFormatFragment.openDeeplink(fragment, pair.first, pair.second)
        }
    }
}
