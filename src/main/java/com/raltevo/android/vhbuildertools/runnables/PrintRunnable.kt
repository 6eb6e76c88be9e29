package com.raltevo.android.vhbuildertools.runnables

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * The page's print link (routed to `printHandler.print()`): prints the web view screen's current page through the
 * system print service, the job named after the page title. [kind] is the merged runnable's case number and is
 * not used.
 */
class PrintRunnable(
    private val activity: UrlWebViewActivity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager ?: return
        val webView = activity.binding.webView
        val jobName = webView.title?.takeIf { it.isNotBlank() } ?: "Document"
        printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
    }
}
