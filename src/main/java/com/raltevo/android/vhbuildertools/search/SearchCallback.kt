/*
 * Wraps a caller's ResponseCallback for one search request. It stops the request's performance
 * trace and passes results and errors on to the caller. An empty result that carries a redirect
 * URL is not delivered. Instead, the search-path or PLP-path part of that URL is cut out and
 * searched again through the repository. If neither path is found, an empty response is sent in
 * its place. When mPulse is enabled, errors are also sent as an mPulse metric.
 */
package com.raltevo.android.vhbuildertools.search

import com.raltevo.android.vhbuildertools.mpulse.BeaconMode
import com.raltevo.android.vhbuildertools.mpulse.BeaconSettings
import com.raltevo.android.vhbuildertools.mpulse.MPulse
import com.raltevo.android.vhbuildertools.beaconcore.MPulseCore
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.config.SearchServiceConfig
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

internal class SearchCallback(
    private val trace: Trace,
    private val callback: ResponseCallback,
    private val repository: SearchRepository,
    private val config: SearchServiceConfig,
    private val hitsPerPage: Int?
) : ResponseCallback {
    override fun onError(errorCode: Int, errorMessage: String) {
        // The caller hears about the error before any metric is sent, so the metric adds no delay
        // to error handling.
        callback.onError(errorCode, errorMessage)
        // Reports the error code as an mPulse metric when enabled
        if (FeatureFlags.isMPulseEnabled()) {
            // Opens an mPulse action, sends the error code under "image_code" and closes the
            // action again.
            MPulseApi.initialize()
            MPulseCore.getInstance()
            MPulse.startAction()
            BeaconSettings().beaconMode = BeaconMode.INCLUDE_ON_ACTION_BEACON
            MPulseCore.getInstance()
            MPulse.sendMetric("image_code", errorCode)
            MPulseCore.getInstance()
            MPulse.stopAction()
        }
    }

    override fun onSuccess(response: Any) {
        // Throws ClassCastException for any response that is not a CatalogueSearchResponseObject.
        response as CatalogueSearchResponseObject
        // The trace is stopped on every success, including redirects; the redirected request
        // starts its own trace in SearchRepository.search.
        trace.stop()
        if (response.productTileModels.isEmpty() && !response.redirectUrl.isNullOrEmpty()) {
            // An empty result with a redirect is followed by searching the redirect path
            CoroutineScope(Dispatchers.IO).launch {
                val redirectUrl = response.redirectUrl.orEmpty()
                val url = when {
                    redirectUrl.indexOf(config.searchPath()) != -1 -> {
                        redirectUrl.substring(redirectUrl.indexOf(config.searchPath()))
                    }
                    redirectUrl.indexOf(config.plpPath()) != -1 -> {
                        redirectUrl.substring(redirectUrl.indexOf(config.plpPath()))
                    }
                    else -> null
                }

                if (!url.isNullOrEmpty()) {
                    val redirectQuery = CatalogueSearchQuery(searchUrl = url)
                    // The new request gets a fresh SearchCallback around the same outer callback,
                    // so a further redirect is handled the same way.
                    repository.search(redirectQuery, callback, hitsPerPage)
                } else {
                    Logger.instance.info("Redirect does not contain a plp url")
                    // The fallback empty response is delivered on the main thread, so the caller
                    // gets a reply even when the redirect cannot be used.
                    withContext(Dispatchers.Main) {
                        callback.onSuccess(
                            CatalogueSearchResponseObject(
                                emptyList(),
                                0
                            )
                        )
                    }
                }
            }
        } else {
            callback.onSuccess(response)
        }
    }

}
