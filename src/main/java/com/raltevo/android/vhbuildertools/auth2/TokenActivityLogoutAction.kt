/*
 * A callable action bound to a TokenActivity: when invoked it stops the mPulse timer if an id was
 * given, signs the user out, then calls the activity's onLoginSuccess.
 */
package com.raltevo.android.vhbuildertools.auth2

import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import uk.co.ralvavio.nbrownapp.screens.loginScreen.TokenActivity

class TokenActivityLogoutAction(
    private val activity: TokenActivity,
    private val mPulseTimerId: String?,
) : () -> Unit {

    override fun invoke() {
        mPulseTimerId?.let { MPulseAnalyticsHelper.stopTimer(it) }
        AuthManagerHolder.getInstance().signOut(activity)
        this.activity.onLoginSuccess()
    }
}
