package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Shadows.shadowOf

/**
 * What the web view's engine does for the tests, which Robolectric's web view does not: fetching a page, posting its
 * form and handing a redirect to the web view's client. The backend stand-in speaks plain HTTP, so the https address
 * the web view asks for is fetched over http.
 */
class WebPage(val status: Int, val location: String?, val html: String) {
    /** Posts this page's form: its hidden fields and [fields]. */
    fun submit(origin: String, fields: Map<String, String>): WebPage {
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val hidden = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").findAll(html)
            .associate { it.groupValues[1] to it.groupValues[2].replace("&amp;", "&") }
        val body = (hidden + fields).entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        return fetch(origin + action, body)
    }

    companion object {
        fun fetch(url: String, form: String? = null): WebPage {
            val connection = URL(url.replaceFirst("https://", "http://")).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            if (form != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            val html = stream?.bufferedReader()?.readText().orEmpty()
            return WebPage(connection.responseCode, connection.getHeaderField("Location"), html)
        }
    }
}

/** The web view on [root]'s screen. */
fun webViewIn(root: View): WebView = when (root) {
    is WebView -> root
    is ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { webViewIn(root.getChildAt(it)) }.getOrNull() }
    else -> error("no web view")
}

/** Asks [webView]'s client, as the web view does before it follows a link or redirect to [url]; true: it took it. */
fun followLink(webView: WebView, url: String): Boolean =
    shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    })
