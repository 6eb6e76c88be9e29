/*
 * Observer for the connectivity load result. It passes the activity to the account repository's
 * load result, then refreshes the page only when the value is true and the account repository is
 * loaded.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class RefreshOnConsentObserver(
    private val activity: MainActivity,
    private val refreshPage: () -> Unit
) : Function1<Any?, Unit> {
    
    override fun invoke(value: Any?) {
        // A non-null value that is not a Boolean throws ClassCastException here.
        val isConsentGiven = value as Boolean?
        
        val accountRepository = AccountRepository.instance(AccountDetails.holder)
        accountRepository.loadResult.j(activity)
        
        if (isConsentGiven == true) {
            val repository = AccountRepository.instance(AccountDetails.holder)
            if (repository.isLoaded) {
                refreshPage()
            }
        }
    }
}
