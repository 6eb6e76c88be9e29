// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck (firebase-appcheck, not served by Maven Central).
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import java.util.Base64

/**
 * Firebase App Check without a device attestation provider: tokens are minted here, random and opaque, each valid
 * for [TOKEN_TTL_MILLIS]. The backend stand-in accepts them like the app's server accepts real ones. A limited-use
 * token is new on every call; the ordinary token is reused until it expires or a refresh is forced.
 */
abstract class FirebaseAppCheck {

    abstract val limitedUseAppCheckToken: Task<AppCheckToken>

    abstract fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken>

    private class MintedToken(override val token: String, override val expireTimeMillis: Long) : AppCheckToken()

    private class LocalAppCheck : FirebaseAppCheck() {
        private val random = SecureRandom()
        private var current: MintedToken? = null

        override val limitedUseAppCheckToken: Task<AppCheckToken>
            get() = Tasks.forResult(mint())

        @Synchronized
        override fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
            val cached = current
            val token = if (!forceRefresh && cached != null && cached.expireTimeMillis > System.currentTimeMillis()) {
                cached
            } else {
                mint().also { current = it }
            }
            return Tasks.forResult(token)
        }

        private fun mint(): MintedToken {
            val bytes = ByteArray(32)
            random.nextBytes(bytes)
            val token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
            return MintedToken(token, System.currentTimeMillis() + TOKEN_TTL_MILLIS)
        }
    }

    companion object {
        const val TOKEN_TTL_MILLIS: Long = 60 * 60 * 1000L

        private val shared: FirebaseAppCheck by lazy { LocalAppCheck() }

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = shared
    }
}
