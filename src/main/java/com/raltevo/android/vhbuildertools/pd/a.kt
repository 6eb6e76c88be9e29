package com.raltevo.android.vhbuildertools.pd

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * R8's accompanist `MutablePermissionState`: the permission [a], checked against [context]; [e_3] is the launcher
 * of the permission request, set by whoever registers it, and [refreshStatus] re-reads the grant after a result.
 */
class a(@JvmField val a: String, private val context: Context, private val activity: Activity?) : e {

    @JvmField
    var e_3: ActivityResultLauncher<String>? = null

    override val permission: String get() = a

    private var granted by mutableStateOf(check())

    override val isGranted: Boolean get() = granted

    /** Whether the app should show why it asks before asking again. */
    val shouldShowRationale: Boolean
        get() = activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, a)

    override fun launchPermissionRequest() {
        checkNotNull(e_3) { "ActivityResultLauncher cannot be null" }.launch(a)
    }

    /** Reads the grant again. */
    fun refreshStatus() {
        granted = check()
    }

    private fun check(): Boolean = ContextCompat.checkSelfPermission(context, a) == PackageManager.PERMISSION_GRANTED
}
