package com.raltevo.android.vhbuildertools.urlwebview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * Sets the activity's web view up and loads its page ([setupWebView]) as a coroutine block; the
 * trailing continuation is the compiler's slot and is unused.
 */
class WebViewSetupContinuation(
    private val activity: UrlWebViewActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupWebView()
    }
}
