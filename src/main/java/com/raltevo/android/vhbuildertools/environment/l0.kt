package com.raltevo.android.vhbuildertools.environment

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.debug.feature.Hilt_DebugUtilsActivity

/**
 * Hilt_DebugUtilsActivity's context-available listener (Hilt's generated one). DebugUtilsActivity
 * has no injected fields, so injecting it only makes its component, once, before its onCreate.
 */
class l0(private val activity: Hilt_DebugUtilsActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.f()
        }
    }
}
