/*
 * Turns a view model event into a snackbar on the main activity: the result of the wrapper's
 * consume is shown when it is not null, and a null result shows nothing.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class ViewModelEventLambda(
    public val activity: MainActivity
) : Function1<ResultWrapper<SnackbarMessage?>, Unit> {
    override fun invoke(resultWrapper: ResultWrapper<SnackbarMessage?>) {
        val EVENT_IX = resultWrapper
        val contentIfNew = EVENT_IX.consume()
        if (contentIfNew != null) {
            this.activity.showSnackbar(contentIfNew)
        }
    }
}
