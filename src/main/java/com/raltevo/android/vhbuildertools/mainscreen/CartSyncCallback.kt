/*
 * Finishes a cart sync started from the main activity: both outcomes turn the loading flag off and
 * clear the progress message, and an error also shows its message in a snackbar.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class CartSyncCallback(
    public val activity: MainActivity
) : ResponseCallback {
    override fun onError(errorCode: Int, errorMessage: String) {
        this.activity.viewModel.isLoading.postValue(false)

        val vm = this.activity.viewModel
        vm.message.postValue("")
        // The snackbar shows errorMessage exactly as it was passed in.
        this.activity.showSnackbar(SnackbarMessage(TextOrResId.Text(errorMessage), duration = -1))
    }

    override fun onSuccess(response: Any) {
        this.activity.viewModel.isLoading.postValue(false)

        val vm = this.activity.viewModel
        vm.message.postValue("")
    }
}
