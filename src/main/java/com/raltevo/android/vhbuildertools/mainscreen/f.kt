package com.raltevo.android.vhbuildertools.mainscreen

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.screens.main.Hilt_MainActivity

/**
 * Hilt_MainActivity's context-available listener (Hilt's generated one): injects the activity as soon as
 * it has a context, before its onCreate runs.
 */
class f(private val activity: Hilt_MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
