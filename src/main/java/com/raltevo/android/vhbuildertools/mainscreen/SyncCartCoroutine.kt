/*
 * Brings the cart up to date in one of two ways, chosen by a stored flag. With
 * syncCartAlreadyNative set, it only refreshes the cart through the activity's refresh listener.
 * Otherwise it shows a loading state with a processing message and runs a full sync, and its
 * CartSyncCallback clears that state again.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

public class SyncCartCoroutine(
    public val activity: MainActivity
) {
    public fun sync() {
        ApiClientHolder.getInstance()

        val appContext = AppContextHolder.getInstance().applicationContext

        if (PrefsHelper.getBoolean(appContext, "NativeCheckout", "syncCartAlreadyNative", false)) {
            val apiClientInstance = ApiClientHolder.getInstance()
            val refreshListener = this.activity.cartRefreshListener()
            apiClientInstance.refreshCart(refreshListener)
        } else {
            this.activity.viewModel.isLoading.postValue(true)
            val viewModel = this.activity.viewModel
            val syncCartProcessing: String = this.activity.getString(StringResources.sync_cart_processing)
            // hasLoginState is true when no user is signed in, and it is passed on as isGuest.
            val hasLoginState = !this.activity.loginUserHelper.isSignedIn()
            viewModel.message.postValue(syncCartProcessing)
            ApiClientHolder.getInstance().syncCart(
                CartSyncCallback(this.activity),
                true,
                refreshBag = true,
                isGuest = hasLoginState
            )
        }
    }
}
