package com.raltevo.android.vhbuildertools.pd

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * R8's accompanist `MutablePermissionState`: the permission [a], checked against [context]; [d] holds its status,
 * [e_3] is the launcher of the permission request, set by whoever registers it, and [refreshStatus] re-reads the
 * status after a result.
 */
class a(@JvmField val a: String, private val context: Context, private val activity: Activity?) : e {

    @JvmField
    var e_3: ActivityResultLauncher<String>? = null

    override val permission: String get() = a

    @JvmField
    val d: MutableState<i> = mutableStateOf(status())

    override val isGranted: Boolean get() = d.value == h.a

    /** Whether the app should show why it asks before asking again. */
    val shouldShowRationale: Boolean
        get() = activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, a)

    override fun launchPermissionRequest() {
        checkNotNull(e_3) { "ActivityResultLauncher cannot be null" }.launch(a)
    }

    /** Reads the status again. */
    fun refreshStatus() {
        d.value = status()
    }

    private fun status(): i =
        if (ContextCompat.checkSelfPermission(context, a) == PackageManager.PERMISSION_GRANTED) {
            h.a
        } else {
            i.Denied(shouldShowRationale)
        }
}
