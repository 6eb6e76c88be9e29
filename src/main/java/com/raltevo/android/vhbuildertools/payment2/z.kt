package com.raltevo.android.vhbuildertools.payment2

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.ralvavio.nbrownapp.screens.base.Hilt_BaseActivity

/**
 * Hilt_BaseActivity's context-available listener (Hilt's generated one): injects the activity as soon as
 * it has a context, before its onCreate runs.
 */
class z(private val activity: Hilt_BaseActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
