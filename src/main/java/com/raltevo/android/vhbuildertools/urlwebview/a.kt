package com.raltevo.android.vhbuildertools.urlwebview

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.screens.urlwebview.Hilt_UrlWebViewActivity

/**
 * Hilt_UrlWebViewActivity's context-available listener (Hilt's generated one): injects the activity as soon as
 * it has a context, before its onCreate runs.
 */
class a(private val activity: Hilt_UrlWebViewActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
