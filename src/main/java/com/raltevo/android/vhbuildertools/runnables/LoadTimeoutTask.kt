package com.raltevo.android.vhbuildertools.runnables

import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewClient
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * Posted by [UrlWebViewClient.onPageStarted] with the remote-config "webview_load_timeout" delay: once it has
 * passed, the web view screen's loading view is hidden, whether or not the page has finished (the page-script
 * result hides it as well). [kind] is the merged runnable's case number and is not used.
 */
class LoadTimeoutTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val client: UrlWebViewClient,
    private val activity: UrlWebViewActivity,
) : Runnable {
    override fun run() {
        if (client.activity === activity && !activity.isFinishing) {
            activity.setProgressVisible(false)
        }
    }
}
