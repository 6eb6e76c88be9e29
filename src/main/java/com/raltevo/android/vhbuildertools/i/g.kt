package com.raltevo.android.vhbuildertools.i

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.pd.a

/**
 * An R8-merged lifecycle observer; [kind] picks the lambda. The one known, 3, is accompanist permissions'
 * `PermissionLifecycleCheckerEffect` observer: on [event], a permission not yet granted has its status read again
 * (the user may have granted it in the settings meanwhile).
 */
class g(private val kind: Int, private val event: Lifecycle.Event?, private val permissionState: a) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            3 -> if (event == this.event && !permissionState.isGranted) permissionState.refreshStatus()
            else -> throw IllegalStateException("Unknown observer kind $kind")
        }
    }
}
