/*
 * Loads connectivity state on the caller's dispatcher. Then, on the main thread, it passes false
 * to isLoading and shows a network error with a NetworkRetryAction if the state is still unloaded.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.cart.BagError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

suspend fun loadConsent(activity: MainActivity) {
    activity.connectivityState.load(activity)
    
    withContext(Dispatchers.Main) {
        activity.mainViewModel.isLoading.k(false)
        if (!activity.connectivityState.isLoaded) {
            activity.showError(BagError.NETWORK_ERROR.code, NetworkRetryAction(activity))
        }
    }
}
