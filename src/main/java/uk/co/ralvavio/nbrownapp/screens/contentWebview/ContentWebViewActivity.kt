/*
 * Shows a page's HTML content in a WebView on a simple screen with a back icon. onCreate sets the
 * user agent, enables JavaScript, applies the shared WebView configuration and clients, and then
 * loads the PageItem passed in the intent.
 */
package uk.co.ralvavio.nbrownapp.screens.contentWebview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raltevo.android.vhbuildertools.composeui.configureWebView
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.settings.SettingsReader
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.util2.ContentWebChromeClient
import com.raltevo.android.vhbuildertools.util2.ContentWebViewClient
import com.raltevo.android.vhbuildertools.viewbinding.ActivityWebviewBinding
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class ContentWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.rootView)

        val settings = binding.webView.settings
        // A configured override wins; otherwise fall back to the system user agent
        var userAgent = SettingsReader.readString(ConfigHolder.instance, "overrideUserAgentString")
        // A blank override counts as unset; if the system property is also null, the user agent
        // becomes an empty string.
        if (userAgent.isBlank()) {
            userAgent = System.getProperty("http.agent") ?: ""
        }
        settings.userAgentString = userAgent

        val webView = binding.webView

        webView.settings.javaScriptEnabled = true

        webView.configureWebView()

        webView.webChromeClient = ContentWebChromeClient()
        webView.webViewClient = ContentWebViewClient()

        // The cast throws when no extra is stored under PAGE_KEY, so the starting intent must
        // carry a PageItem.
        val pageItem: PageItem =
            intent.getSerializableExtra(PAGE_KEY) as PageItem
        webView.apply {
            // The content loads with a null base URL; when htmlContent is null, nothing is loaded
            // and the view stays blank.
            pageItem.htmlContent?.let { loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "utf-8",
                null
            ) }
        }

        binding.backIcon.setOnClickListener { finish() }
        // The loading view is hidden straight away, without waiting for the page to finish
        // loading.
        binding.loadingView.visibility = View.GONE
    }

    companion object {
        private const val PAGE_KEY = "PAGE_KEY"
    }
}
