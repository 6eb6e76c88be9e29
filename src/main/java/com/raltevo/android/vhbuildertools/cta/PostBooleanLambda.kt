package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

/**
 * Forwards the flag carried by the event to the view model.
 */
class PostBooleanLambda(val fragment: FreeFormatFragment) :
    Function1<ResultWrapper<Boolean?>, Unit> {
    override fun invoke(event: ResultWrapper<Boolean?>) {
        // This posts the unwrapped Boolean rather than a wrapper. A null content posts nothing.
        event.content()?.let {
            fragment.mainViewModel.booleanLiveData.k(it)
        }
    }
}
