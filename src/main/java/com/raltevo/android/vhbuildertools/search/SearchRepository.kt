/*
 * Builds and sends catalogue search requests. Both the service settings and the URL parts come
 * from the "searchConfig" remote-config JSON. An endpoint configuration, when present, overrides
 * the host settings. A query is turned into a relative URL, a prefix and tracking parameters. The
 * request then runs on an IO coroutine, and its reply goes to a SearchCallback that wraps the
 * caller's callback. That SearchCallback holds this repository so that redirects can be searched
 * again.
 */
package com.raltevo.android.vhbuildertools.search

import android.net.Uri
import com.raltevo.android.vhbuildertools.cart.AdvertisingIdProvider
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.config.SearchServiceConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.network.NetworkClient
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfigStore
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

class SearchRepository(productTextFormatter: AmountFormatter) {
    /**
     * One client is shared by every search made through this repository.
     */
    private val client: NetworkClient = NetworkClient(productTextFormatter)

    fun search(
        query: CatalogueSearchQuery,
        callback: ResponseCallback,
        hitsPerPage: Int?
    ) {
        val searchConfigString = RemoteConfigStore.getString("searchConfig")
        // When this returns null, the scheme, host, port and path come from the parsed search
        // config instead.
        val bffServiceEndpointConfig = RemoteConfig.getInstance().getEndpointConfig(true)

        // Unless the "searchConfig" string is non-empty, no request is made and the callback is
        // never called.
        if (searchConfigString.isNotEmpty()) {
            // If the JSON is malformed, Gson throws here and the caller gets no callback.
            val configObject: SearchServiceConfig = Gson().fromJson(searchConfigString, SearchServiceConfig::class.java)

            // The trace started here is stopped by SearchCallback.onSuccess.
            val trace = FirebasePerformance.getInstance().newTrace("search_service_request")
            trace.start()

        val context = AppContextHolder.getApplication().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val adId: String = AdvertisingIdProvider.getAdvertisingId(context)

            val isSignedIn = AuthManagerHolder.getInstance().isSignedIn()
            // hc is 2 when the user is signed in and 1 otherwise. For example, adId "abc" for a
            // signed-in user gives "uid=abc:v=app:ts=0:hc=2".
            val bloomreachPixelId = "uid=$adId:v=app:ts=0:hc=${if (isSignedIn) 2 else 1}"

            val serviceUrl = if(bffServiceEndpointConfig != null) {
                val baseUrl = "${bffServiceEndpointConfig.scheme()}://${bffServiceEndpointConfig.host()}:${bffServiceEndpointConfig.port()}${bffServiceEndpointConfig.path()}"
                "${ErrorReporter.instance.ensureTrailingSlash(baseUrl)}search-service/"
            } else {
                "${configObject.scheme()}://${configObject.host()}:${configObject.port()}${configObject.path()}"
            }
            // A search URL takes priority over a search term. If both are empty, an empty relative
            // URL is still sent.
            val currentRelativeUrl = if (!query.searchUrl.isNullOrEmpty()) {
                // Any slash anywhere in the URL skips this step. Only a bare value such as "shoes"
                // is turned into "/shoes", and the change is written back into the query.
                if (!query.searchUrl!!.contains("/")) {
                    query.searchUrl = "/${query.searchUrl}"
                }
                if (query.searchUrl.orEmpty()
                        .contains(configObject.searchPath())
                ) {
                    // Every occurrence of the search path is removed. For example, with
                    // searchPath() "/search", "/search/shoes" becomes "/shoes".
                    query.searchUrl!!.replace(configObject.searchPath(), "")
                } else {
                    query.searchUrl.orEmpty()
                }
            } else if (query.searchTerm.isNotEmpty()) {
                "${configObject.plpPath()}?text=${query.searchTerm}"
            } else {
                Logger.instance.debug("invalid search query, no search term or url provided")
                ""
            }
            val baseSite = configObject.baseSite()
            val currentFullUrl = configObject.currentFullUrl()
            // A caller-supplied page size overrides the configured default.
            val selectedProductsPerPage = hitsPerPage ?: configObject.defaultHitsPerPage()
            // This reads the searchUrl after it was updated above. Term-only searches always get
            // the PLP path as prefix.
            val prefix = if (query.searchUrl.orEmpty()
                    .contains(configObject.searchPath())
            ) configObject.searchPath() else configObject.plpPath()
            val referrerFullUrl = "string"

            // appendQueryParameter encodes each value, including the "?text=" inside
            // currentRelativeUrl.
            val uriBuilder = Uri.parse(serviceUrl).buildUpon()
            uriBuilder.appendQueryParameter("currentRelativeUrl", currentRelativeUrl)
                .appendQueryParameter("currentFullUrl", currentFullUrl)
                .appendQueryParameter("prefix", prefix)
                .appendQueryParameter("referrerFullUrl", referrerFullUrl)
                .appendQueryParameter("bloomreachPixelId", bloomreachPixelId)
                .appendQueryParameter("baseSite", baseSite)
                .appendQueryParameter("selectedProductsPerPage", selectedProductsPerPage.toString())

            val url = uriBuilder.build().toString()

            val searchCallback = SearchCallback(trace, callback, this@SearchRepository, configObject, hitsPerPage)
            CoroutineScope(Dispatchers.IO).launch {
                // The client reports the result to searchCallback rather than straight to the
                // caller.
                client.executeSearchRequest(url, searchCallback)
            }
          }
        }
    }
}
