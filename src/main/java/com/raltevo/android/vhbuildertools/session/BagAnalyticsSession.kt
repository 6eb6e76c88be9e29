package com.raltevo.android.vhbuildertools.session

import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import uk.co.ralvavio.nbrownapp.MainApplication

/**
 * The AppsFlyer session the app's in-app events (login, registration, bag and saved-item events)
 * are logged in. Callers start it right before logging such an event.
 */
object BagAnalyticsSession {

    /** Starts the AppsFlyer SDK session when AppsFlyer is enabled for this build; otherwise nothing. */
    @JvmStatic
    fun start() {
        if (FeatureFlags.isAppsFlyerEnabled()) {
            AppsFlyerLib.getInstance().start(MainApplication.getContext().applicationContext)
        }
    }
}
