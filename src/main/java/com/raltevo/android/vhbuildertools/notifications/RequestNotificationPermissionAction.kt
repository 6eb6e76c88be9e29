/*
 * Records the current time through f() on permissionRequestedAt and then launches the request held
 * in the permission state.
 */
package com.raltevo.android.vhbuildertools.notifications

import com.raltevo.android.vhbuildertools.j1.o4
import com.raltevo.android.vhbuildertools.j1.z1
import com.raltevo.android.vhbuildertools.pd.a
import com.raltevo.android.vhbuildertools.pd.e

class RequestNotificationPermissionAction(
    private val notificationPermissionState: e,
    private val permissionRequestedAt: z1
) : () -> Unit {
    override fun invoke() {
        // A PermissionResultHandler built with the same z1 compares this time against its own
        // reading.
        val currentTimeMillis = System.currentTimeMillis()
        (permissionRequestedAt as o4).f(currentTimeMillis)
        val state = notificationPermissionState as a
        // If e_3 is null, nothing is launched and IllegalStateException is thrown, after the time
        // has already been recorded.
        state.e_3?.launch(state.a) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }
}
