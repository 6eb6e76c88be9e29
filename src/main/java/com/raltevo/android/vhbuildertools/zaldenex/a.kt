package com.raltevo.android.vhbuildertools.zaldenex

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.screens.zaldenex.Hilt_ZaldenexViewActivity

/**
 * Hilt_ZaldenexViewActivity's context-available listener (Hilt's generated one): injects the activity as soon as
 * it has a context, before its onCreate runs.
 */
class a(private val activity: Hilt_ZaldenexViewActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
