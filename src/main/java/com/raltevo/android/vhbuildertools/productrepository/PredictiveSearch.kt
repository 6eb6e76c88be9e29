package com.raltevo.android.vhbuildertools.productrepository

import android.net.Uri
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.bloomreach.BloomreachPredictiveUrl
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productsearch.PredictiveSearchItem
import com.raltevo.android.vhbuildertools.remote.RemoteFetchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The Remote Config key of the predictive (suggest) service's address, a [BloomreachPredictiveUrl]
 * as JSON. GUESSED: the tree holds the model but not the key.
 */
const val PREDICTIVE_URL_KEY = "bloomreachPredictiveUrl"

/**
 * Asks the predictive search service (its address from Remote Config [PREDICTIVE_URL_KEY]) for
 * suggestions for [term], off the main thread, and hands them to [callback] on the main thread as
 * [PredictiveSearchItem]s named by each suggestion's query. A failure goes to `onError` in the
 * words the page's snackbar shows: an error reply with its HTTP code and the general message
 * ([ErrorResponseLambda]), no answer as the connection message ([ConnectionFailedLambda]), anything
 * else (no address) with -1 and its own message ([ErrorMessageLambda]).
 */
fun ProductRepository.getPredictiveResults(term: String, callback: ResponseCallback) {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val config = Gson().fromJson(RemoteConfig.getInstance().getString(PREDICTIVE_URL_KEY), BloomreachPredictiveUrl::class.java)
                ?: error("$PREDICTIVE_URL_KEY is not set")
            val url = Uri.Builder().scheme(config.scheme)
                .encodedAuthority(if (config.port > 0) "${config.host}:${config.port}" else config.host)
                .encodedPath(config.path)
                .appendQueryParameter("account_id", config.account_id)
                .appendQueryParameter("domain_key", config.domain_key)
                .appendQueryParameter("request_type", config.request_type)
                .appendQueryParameter("url", config.url)
                .appendQueryParameter("q", term)
                .build().toString()
            val service = ServiceFactory.createService(RemoteFetchService::class.java, "")
            val response = service.fetchFromUrl(url).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                val items = body.response?.suggestions.orEmpty().map { PredictiveSearchItem(it.q) }
                launch(Dispatchers.Main) { SuccessCallbackLambda(callback, items)(this) }
            } else {
                launch(Dispatchers.Main) { ErrorResponseLambda(callback, response)(this) }
            }
        } catch (e: IOException) {
            Logger3.e(e)
            launch(Dispatchers.Main) { ConnectionFailedLambda(callback)(this) }
        } catch (e: Exception) {
            Logger3.e(e)
            launch(Dispatchers.Main) { ErrorMessageLambda(callback, e.message.orEmpty(), -1)(this) }
        }
    }
}
