package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage

/**
 * Forwards the snackbar message carried by the event to the view model.
 */
class PostResultLambda(val fragment: FreeFormatFragment) :
    Function1<ResultWrapper<SnackbarMessage?>, Unit> {
    override fun invoke(event: ResultWrapper<SnackbarMessage?>) {
        // The message is wrapped in a new ResultWrapper before posting. A null content posts
        // nothing.
        event.content()?.let { message ->
            fragment.mainViewModel.snackbarLiveData.k(ResultWrapper(message))
        }
    }
}
