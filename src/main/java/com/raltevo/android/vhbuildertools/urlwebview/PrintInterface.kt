/*
 * Gives page JavaScript a print() call; since such calls arrive off the main thread, it posts a
 * PrintRunnable to the main looper.
 */
package com.raltevo.android.vhbuildertools.urlwebview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.raltevo.android.vhbuildertools.runnables.PrintRunnable

import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class PrintInterface(private val activity: UrlWebViewActivity) {
    @JavascriptInterface
    fun print() {
        Handler(Looper.getMainLooper()).post(PrintRunnable(activity, 6))
    }
}
