package com.raltevo.android.vhbuildertools.address2

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.pd.a

/**
 * The notification permission's state (accompanist's rememberPermissionState for POST_NOTIFICATIONS) in the compiled
 * form the onboarding permission image calls: [onPermissionResult] gets each request's answer.
 */
fun com.raltevo.android.vhbuildertools.k40.h.P(onPermissionResult: (Boolean) -> Unit, composer: p, changed: Int): a {
    var state: a? = null
    callComposable(composer) { state = rememberNotificationPermissionState(onPermissionResult) }
    return checkNotNull(state)
}

/** The POST_NOTIFICATIONS permission's state, its request launcher registered while in the composition. */
@Composable
fun rememberNotificationPermissionState(onPermissionResult: (Boolean) -> Unit): a {
    val context = LocalContext.current
    val permissionState = remember(context) { a(POST_NOTIFICATIONS, context, context.activityOrNull()) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionState.refreshStatus()
        onPermissionResult(granted)
    }
    DisposableEffect(permissionState, launcher) {
        permissionState.e_3 = launcher
        onDispose { permissionState.e_3 = null }
    }
    return permissionState
}

private tailrec fun Context.activityOrNull(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activityOrNull()
    else -> null
}

/** A state's value (the compiled form reads it as `getValue()`). */
fun <T> State<T>.getValue(): T = value

/** The notification-permission page for the image at [imagePath] ([PermissionImage] in compiled form) from source-level code. */
@androidx.compose.runtime.Composable
fun PermissionImage(imagePath: String) =
    PermissionImage(imagePath, com.raltevo.android.vhbuildertools.j1.currentJ1Composer, 0)
