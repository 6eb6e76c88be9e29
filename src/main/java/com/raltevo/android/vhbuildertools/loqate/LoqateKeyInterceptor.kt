package com.raltevo.android.vhbuildertools.loqate

import android.net.Uri

import com.raltevo.android.vhbuildertools.okhttp.Interceptor
import com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
import com.raltevo.android.vhbuildertools.pt.d2
import com.raltevo.android.vhbuildertools.pt.v1
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
/**
 * Interceptor that appends a Loqate API key to the query parameters of outgoing HTTP requests.
 *
 * @param remoteConfigService The service used to fetch remote configuration values.
 */
class LoqateKeyInterceptor(
    private val remoteConfigService: RemoteConfigService,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): d2 {
        // The key is read again on every request. The cast fails if the service is not a
        // RemoteConfigReader.
        val loqateKey = (remoteConfigService as RemoteConfigReader).remoteConfig.e("loqate_api_key")

        // Current request and its URL are read from the concrete chain
        val realChain = chain as RealInterceptorChain
        // appendQueryParameter keeps any existing query parameters, so a URL that already carries
        // Key ends up with two.
        val adjustedUrl =
            Uri.parse(realChain.e.a.i).buildUpon()
                .appendQueryParameter("Key", loqateKey)
                .build()
                .toString()

        val updatedRequest = v1(realChain.e)
        updatedRequest.j(adjustedUrl)

        return realChain.b(updatedRequest.b())
    }
}
