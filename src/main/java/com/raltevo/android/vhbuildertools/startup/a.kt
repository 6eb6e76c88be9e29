package com.raltevo.android.vhbuildertools.startup

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.screens.splash.Hilt_NbStartupActivity

/**
 * Hilt_NbStartupActivity's context-available listener (Hilt's generated one): injects the activity as soon as
 * it has a context, before its onCreate runs.
 */
class a(private val activity: Hilt_NbStartupActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
