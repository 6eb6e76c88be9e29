/*
 * Sends analytics to Firebase Analytics and screen starts to Glassbox. trackScreen logs a
 * screen_view event through logEvent and then starts a Glassbox screen. logEvent trims each
 * event's params in place with sanitizeBundle before logging. One consent flag sets all four
 * Firebase consent types, and clientId joins the instance id with the current time.
 */
package com.raltevo.android.vhbuildertools.analytics3

import android.os.Build
import android.os.Bundle
import com.soltefen.mobile.Glassbox
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.setConsent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class FirebaseAnalyticsService(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsService {

    override fun setUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun trackScreen(
        useScreenClass: Boolean?,
        screenClass: String,
        screenName: String,
        contentGroup: String?,
    ) {
        logEvent(ScreenViewEvent(screenClass, screenName, contentGroup))

        // Glassbox gets the screen class when asked for, otherwise the screen name.
        val linkedScreenName = if (useScreenClass == true) screenClass else screenName

        Glassbox.startScreen(linkedScreenName)
    }

    override fun trackScreenEvent(event: ScreenEvent) {
        // Passes null for useScreenClass, so Glassbox gets the screen name.
        trackScreen(null, event.screenClass, event.screenName, event.contentGroup)
    }

    override fun startGlassboxScreen(screenName: String) {
        Glassbox.startScreen(screenName)
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Trims the event's own bundle in place, so the bundle passed to Firebase below is the
        // shortened one.
        sanitizeBundle(event.params)

        firebaseAnalytics.logEvent(event.eventName, event.params)
    }

    override fun setConsent(granted: Boolean) {
        // One flag grants or denies ad storage, analytics storage, ad user data and ad
        // personalization together.
        val status = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        firebaseAnalytics.setConsent {
            adStorage = status
            analyticsStorage = status
            adUserData = status
            adPersonalization = status
        }
    }

    override val clientId: String
        get() {
            // Built anew on every read from the current local time to the millisecond, so
            // successive reads can differ.
            val dateTime = LocalDateTime.now()
            val dateTimeString: String = dateTime.format(dateFormatter)
            return "${firebaseAnalytics.firebaseInstanceId}-ANDROID-$dateTimeString"
        }

    companion object {
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy-HH:mm:ss:SSS")

        /**
         * Visits every key: string values are cut to their first 100 characters, and nested
         * bundles and lists of bundles are sanitized recursively; values of other types are left
         * unchanged.
         */
        fun sanitizeBundle(bundle: Bundle) {
            for (key in bundle.keySet()) {
                bundle.getString(key)?.let { value ->
                    bundle.putString(key, value.take(100))
                }
                bundle.getBundle(key)?.let {
                    sanitizeBundle(it)
                }
                val bundleList: List<Bundle>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelableArrayList(key, Bundle::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelableArrayList(key)
                    }
                bundleList?.forEach {
                    sanitizeBundle(it)
                }
            }
        }
    }
}
