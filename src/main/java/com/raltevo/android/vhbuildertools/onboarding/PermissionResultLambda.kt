/*
 * Calls handlePermissionDenied when a notification permission result is refused within 250 ms of
 * the time LaunchNotificationPermissionLambda stored.
 */
package com.raltevo.android.vhbuildertools.onboarding

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.raltevo.android.vhbuildertools.extensions.handlePermissionDenied
class PermissionResultLambda(
    private val activity: Activity?,
    private val permissionRequestedAt: MutableState<Long>
) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        // For example, a launch at 1000 and a denial at 1200 gives 200 < 250, so the handler runs;
        // a denial at 1300 gives 300, so nothing happens.
        val result = System.currentTimeMillis() - permissionRequestedAt.value.toLong() < 250
        if (!isGranted && result) {
            activity?.let { activity -> activity.handlePermissionDenied() }
        }
    }
}
