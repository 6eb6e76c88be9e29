/*
 * Stamps every outgoing request with a fresh limited-use App Check token, the device id, the brand
 * code and the platform. It blocks the calling thread until the token task finishes. A failure
 * there is logged under the AppCheck tag and rethrown, so the request is never sent. The response
 * body is read to spot a 401 with no real content, which becomes an AttestationException.
 */
package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.appcheck.FirebaseAppCheck
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttp.Request
import com.raltevo.android.vhbuildertools.okhttp.Response
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.storage.DeviceIdStore
import com.google.android.gms.tasks.Tasks
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher

import kotlin.coroutines.EmptyCoroutineContext

import uk.co.ralvavio.nbrownapp.core.network.bff.AttestationException

class AppCheckInterceptor(val firebaseAppCheck: FirebaseAppCheck) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String
        try {
            // Any exception from Tasks.await is wrapped in AttestationException. The outer catch
            // logs whatever escapes and rethrows it.
            token = CoroutineLauncher.runBlocking(EmptyCoroutineContext) {
                try {
                    Tasks.await(firebaseAppCheck.limitedUseAppCheckToken).token
                } catch (e: Exception) {
                    throw AttestationException(e)
                }
            }
        } catch (e: Exception) {
            ErrorReporter.logError(e, "AppCheck")
            throw e
        }

        // The chain must be a RealInterceptorChain, or this cast throws ClassCastException.
        val interceptor = chain as RealInterceptorChain
        val original = interceptor.request

        val newRequest = Request.Builder(original).apply {
            a("X-NBA-AppCheck", token)
            a("X-NBA-DeviceId", DeviceIdStore.getDeviceId())
            a("X-NBA-Brand", FeatureFlags.brandCode())
            a("X-NBA-Platform", "android")
        }.build()

        val response = interceptor.proceed(newRequest)

        val responseStr = response.body?.string()

        // A 401 without a body means the server rejected the App Check token.
        if (response.code == 401 && (responseStr.isNullOrEmpty() || responseStr == "{}")) {
            // A null body, an empty body and a literal {} all count as empty. A 401 with any other
            // body goes back to the caller unchanged.
            ErrorReporter.logError(Exception("Server side attestation error"), "AppCheck")
            throw AttestationException(null)
        }

        return response
    }
}
