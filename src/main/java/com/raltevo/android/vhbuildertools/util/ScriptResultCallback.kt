package com.raltevo.android.vhbuildertools.util

import android.webkit.ValueCallback
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * The result of a script the web view screen runs, by [kind]: 1 is the style-injection script, after which the
 * screen's loading view is hidden ([target] the [UrlWebViewActivity]); 0 hands the script's result to [target],
 * a `(String) -> Unit`.
 */
class ScriptResultCallback(private val target: Any, private val kind: Int) : ValueCallback<String> {

    @Suppress("UNCHECKED_CAST")
    override fun onReceiveValue(value: String?) {
        when (kind) {
            1 -> (target as UrlWebViewActivity).setProgressVisible(false)
            else -> (target as (String) -> Unit).invoke(value ?: "null")
        }
    }
}
