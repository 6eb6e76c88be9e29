/*
 * Runs the post-login steps as a no-argument callable: it starts the bag analytics session, sends
 * an AppsFlyer login event when that flag is on, and records a screen view named after the account
 * reference. The completion callback runs last.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.session.BagAnalyticsSession
import java.util.HashMap

class AccountLoginLambda(context: Context, accountRef: String?, onComplete: () -> Unit) : Function0<Unit> {
    private val context: Context
    private val onComplete: () -> Unit
    private val accountRef: String?

    init {
        this.context = context
        this.accountRef = accountRef
        this.onComplete = onComplete
    }

    public override fun invoke() {
        BagAnalyticsSession.start()
        if (FeatureFlags.isAppsFlyerEnabled()) {
            val loginParams = HashMap<String, Any>()
            // A null account reference is sent as "NO_USER_ID", so the login event carries a
            // customer id either way.
            loginParams["af_customer_user_id"] = accountRef ?: "NO_USER_ID"
            AppsFlyerLib.getInstance().logEvent(this.context, "af_login", loginParams)
        }
        // Unlike the event above, this uses the raw reference, so a null one gives the screen name
        // "USER_ACCOUNT_NUMBER_null".
        ScreenTracker.trackScreen(ScreenTracker("USER_ACCOUNT_NUMBER_$accountRef"))
        onComplete()
    }
}
