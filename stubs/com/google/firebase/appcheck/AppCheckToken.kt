// Stand-in for com.google.firebase.appcheck.AppCheckToken (firebase-appcheck, not served by Maven Central).
package com.google.firebase.appcheck

/** An App Check token and the time (epoch millis) it expires. */
abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}
