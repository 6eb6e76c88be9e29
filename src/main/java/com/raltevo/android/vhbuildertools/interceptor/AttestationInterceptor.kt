/*
 * Sends each request onward with four extra headers: an app-check token, the device id from
 * bffAttestationRepo, the brand name and the platform "android". A failure while fetching the
 * app-check token is rethrown wrapped in AttestationException. A 401 response is also turned into
 * AttestationException(null) when its body is missing, empty or "{}". Any other response,
 * including a 401 with other body content, is returned as received.
 */
package com.raltevo.android.vhbuildertools.interceptor

import com.raltevo.android.vhbuildertools.attestation.BffAttestationRepo
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.v1
import com.raltevo.android.vhbuildertools.tg.l
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.zj.d

import kotlin.coroutines.EmptyCoroutineContext

import uk.co.ralvavio.nbrownapp.core.network.bff.AttestationException

class AttestationInterceptor(
    private val bffAttestationRepo: BffAttestationRepo,
    private val brand: Brand,
    private val firebaseAppCheck: d
) : Interceptor {

    @Throws(AttestationException::class)
    override fun intercept(chain: Interceptor.Chain): d2 {

        val appCheckToken: String = c.t(EmptyCoroutineContext) {
            try {
                l.a(firebaseAppCheck.a()).b()
            } catch (e: Exception) {
                throw AttestationException(e)
            }
        }

        val realChain = chain as RealInterceptorChain
        val request = v1(realChain.e)
            .a("X-NBA-AppCheck", appCheckToken)
            .a("X-NBA-DeviceId", bffAttestationRepo.deviceId())
            .a("X-NBA-Brand", brand.brandName())
            .a("X-NBA-Platform", "android")
            .b()


        val response: d2 = realChain.b(request)

        // The body is read only for a 401 with a non-null response.v0, so for any other status it
        // stays null.
        val body = if (response.s0 != 401 || response.v0 == null) null else response.e().h()

        // For example, a 401 with body "{}" throws, while a 401 with body {"error":"x"} is
        // returned to the caller.
        if (response.s0 == 401 && (body.isNullOrEmpty() || body == "{}")) {
            throw AttestationException(null)
        }

        return response

    }
}
