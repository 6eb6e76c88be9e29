/*
 * Observes checkout data for the activity, with kind deciding how the untyped value is cast and
 * handled. Kind 0 shows a snackbar message and clears progress, kind 1 finishes the activity on
 * request, and kind 2 stores the checkout flag. Any other kind reads the value as a plain Boolean
 * and clears progress when it is false.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

@Suppress("UNCHECKED_CAST")
class CheckoutObserver(
    private val activity: CheckoutActivity,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so each observer must be registered with the kind that
                // matches the type of the data it observes.
                val wrapper = value as ResultWrapper<SnackbarMessage>
                wrapper.value?.let { message ->
                    if (message.hideLoader) {
                        activity.viewModel.loaderVisible.postValue(false)
                    }
                    activity.viewModel.progressState.postValue(ResultWrapper(false))
                    activity.showSnackbar(message)
                }
            }
            1 -> {
                val wrapper = value as ResultWrapper<Boolean>
                wrapper.value?.let { shouldFinish ->
                    if (!activity.isFinishing && shouldFinish) {
                        activity.finish()
                    }
                }
            }
            2 -> {
                val wrapper = value as ResultWrapper<Boolean>
                wrapper.value?.let {
                    activity.checkoutFlag = it
                }
            }
            else -> {
                if (!(value as Boolean)) {
                    activity.viewModel.progressState.postValue(ResultWrapper(false))
                }
            }
        }
    }
}
