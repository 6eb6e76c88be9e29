package com.raltevo.android.vhbuildertools.appsflyer

import com.appsflyer.AppsFlyerLib

/** AppsFlyer (attribution) set-up a screen runs before logging its events. */
object AttributionSetup {
    /** Makes sure the AppsFlyer SDK's shared instance exists before an event is logged through it. */
    @JvmStatic
    fun start() {
        AppsFlyerLib.getInstance()
    }
}
