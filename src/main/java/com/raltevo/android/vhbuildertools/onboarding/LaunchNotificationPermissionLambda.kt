/*
 * Starts the notification permission request and first records the current time in
 * permissionRequestedAt, so PermissionResultLambda can measure how soon the result comes back.
 */
package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.runtime.MutableState
import com.raltevo.android.vhbuildertools.pd.a
import com.raltevo.android.vhbuildertools.pd.e

class LaunchNotificationPermissionLambda(
    private val notificationPermissionState: e,
    private val permissionRequestedAt: MutableState<Long>
) : Function0<Unit> {
    override fun invoke() {
        permissionRequestedAt.value = System.currentTimeMillis()
        // The launcher e_3 must already be set when this runs; if it is null, checkNotNull throws
        // IllegalStateException after the timestamp has been written.
        checkNotNull((notificationPermissionState as a).e_3) {
            "ActivityResultLauncher cannot be null"
        }.launch(notificationPermissionState.a)
    }
}
