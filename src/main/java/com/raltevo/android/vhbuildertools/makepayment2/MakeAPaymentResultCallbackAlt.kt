/*
 * Routes an ActivityResult for NativeMakeAPaymentActivity. A matching, successful result goes back
 * into restoreStateAndObserve. Every other result sends the user home and closes the activity.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

class MakeAPaymentResultCallbackAlt(private val activity: NativeMakeAPaymentActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A null Intent gives -1 and fails the check below, while an Intent without
        // EXTRA_REQUEST_CODE falls back to 1001.
        val requestCode = result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
        // Both conditions must hold, so a cancelled result carrying 1001 still leads to the home
        // screen.
        if (requestCode == 1001 && result.resultCode == Activity.RESULT_OK) {
            NativeMakeAPaymentActivity.restoreStateAndObserve(activity)
        } else {
            NavigationHelper.openHomeScreen(activity.navigator, false)
            activity.finish()
        }
    }
}
