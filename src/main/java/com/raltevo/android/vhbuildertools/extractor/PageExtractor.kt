package com.raltevo.android.vhbuildertools.extractor

import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.raltevo.android.vhbuildertools.productmodels.OrderConfirmation
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Reads the order confirmation from the page in a web view: the page's dataLayer pushes, merged in order into
 * one data model (as the tag manager does), read as an [OrderConfirmation]. Scripts run on the web view's
 * thread, so callers run the extraction on [dispatcher] (the main thread).
 */
class PageExtractor(@Suppress("UNUSED_PARAMETER") remoteConfig: RemoteConfig) {

    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    /** The page's order confirmation; null when the page has no dataLayer or it cannot be read. */
    suspend fun getOrderConfirmationPageExtractor(webView: WebView): OrderConfirmation? =
        suspendCoroutine { continuation ->
            webView.evaluateJavascript(DATA_MODEL_SCRIPT) { json ->
                continuation.resume(parse(json))
            }
        }

    private fun parse(json: String?): OrderConfirmation? {
        if (json.isNullOrEmpty() || json == "null") return null
        return try {
            Gson().fromJson(json, OrderConfirmation::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    private companion object {
        /** The dataLayer's object pushes merged into one object; null when the page has no dataLayer. */
        const val DATA_MODEL_SCRIPT = "(function() { try { if (!Array.isArray(window.dataLayer)) return null;" +
            " var model = {}; window.dataLayer.forEach(function(entry) {" +
            " if (entry && typeof entry === 'object' && !Array.isArray(entry)) Object.assign(model, entry); });" +
            " return model; } catch (err) { return null; } })()"
    }
}
