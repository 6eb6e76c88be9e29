/*
 * Refreshes the page once connectivity state is loaded. If it is already loaded, the refresh runs
 * at once. Otherwise it clears the load result, hands the result a FunctionObserver wrapping a
 * RefreshOnConsentObserver together with the activity, and starts loading data.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class ConsentRefreshAction(
    private val activity: MainActivity,
    private val refreshPage: () -> Unit
) : Function0<Unit> {
    
    override fun invoke() {
        if (!activity.connectivityState.isLoaded) {
            // Wait for the next result before refreshing
            activity.connectivityState.loadResult.k(null)
            
            val observer = FunctionObserver(
                RefreshOnConsentObserver(
                    activity = activity,
                    refreshPage = refreshPage
                )
            )
            
            activity.connectivityState.loadResult.e(activity, observer)
            activity.loadData()
        } else {
            refreshPage()
        }
    }
}
