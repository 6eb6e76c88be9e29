/*
 * Applies a consent choice from a dialog based on mode, not on the clicked button: mode 0 grants
 * consent and any other mode refuses it. The same value goes, in order, to the A/B testing
 * visitor, the activity's view model and consent storage.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import android.content.DialogInterface
import com.raltevo.android.vhbuildertools.flagship.FlagsManager
import com.raltevo.android.vhbuildertools.storage.TokenStorage
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class ConsentDialogClickListener(
    val activity: MainActivity,
    val mode: Int
) : DialogInterface.OnClickListener {
    
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                // Both casts throw ClassCastException if the activity's services are of other
                // types.
                val flagsManager = activity.abTestingService as FlagsManager
                flagsManager.visitor.setConsent(true)
                
                activity.viewModel.updateConsent(true)
                
                val tokenStorage = activity.googleConsentSharedPrefService as TokenStorage
                tokenStorage.saveConsent(true)
            }
            else -> {
                val flagsManager = activity.abTestingService as FlagsManager
                flagsManager.visitor.setConsent(false)
                
                activity.viewModel.updateConsent(false)
                
                val tokenStorage = activity.googleConsentSharedPrefService as TokenStorage
                tokenStorage.saveConsent(false)
            }
        }
    }
}
