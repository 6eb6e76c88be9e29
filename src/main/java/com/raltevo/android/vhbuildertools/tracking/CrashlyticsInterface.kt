package com.raltevo.android.vhbuildertools.tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A screen's breadcrumbs in Crashlytics crash reports: each action is logged as
 * "<screen>: <action> <value>", e.g. "PDP: ADD-TO-SAVED 12345".
 */
class CrashlyticsInterface(private val screen: String) {

    fun logAction(action: String, value: String) {
        FirebaseCrashlytics.getInstance().log("$screen: $action $value")
    }

    /** Same as [logAction]. */
    fun log(action: String, value: String) = logAction(action, value)

    /** A button's click, as an action. */
    fun sendButtonClickEvent(action: String, value: String) = logAction(action, value)

    /** Keys the next crash reports carry (e.g. the product shown). */
    fun setCustomKeys(keys: Map<String, String>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        keys.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
    }
}
