package com.raltevo.android.vhbuildertools.composeui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.o4
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.notifications.FinishActivityAction
import com.raltevo.android.vhbuildertools.notifications.NotificationsTitleText
import com.raltevo.android.vhbuildertools.notifications.OpenAppSettingsAction
import com.raltevo.android.vhbuildertools.notifications.PermissionResultHandler
import com.raltevo.android.vhbuildertools.notifications.PermissionTopBarUpdater
import com.raltevo.android.vhbuildertools.notifications.RequestNotificationPermissionAction
import com.raltevo.android.vhbuildertools.pd.a
import uk.co.ralvavio.nbrownapp.R

/*
 * The account "Notifications" screen (NotificationPermissionActivity): a top bar titled Notifications with a back
 * arrow, then either an offer to turn notifications on (asks for POST_NOTIFICATIONS) or, once they are on, a note
 * that they are on with a way to the app's system settings to turn them off again.
 *
 * The decompiled lambdas of the notifications package (PermissionContentUpdater, PermissionTopBarUpdater ...) call these with a
 * composer and changed flags; each runs the real composable below at the composer's position.
 */

/** The permission the screen asks for (Android 13+). */
private const val POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS"

/** The stateful screen: reads the permission, asks for it, and opens the settings or closes the screen. */
fun NotificationPermissionGate(composer: p?, changed: Int) {
    callComposable(checkNotNull(composer)) { NotificationPermissionGate() }
}

/** The screen for a known permission state, with its three actions. */
fun NotificationPermissionContent(
    permissionGranted: Boolean,
    onPermissionRequestClick: () -> Unit,
    onDisablePermissionClick: () -> Unit,
    onBackClick: () -> Unit,
    composer: p?,
    changed: Int
) {
    callComposable(checkNotNull(composer)) {
        NotificationPermissionScreen(permissionGranted, onPermissionRequestClick, onDisablePermissionClick, onBackClick)
    }
}

/** The body while notifications are off: why to turn them on, "turn on" and "not now". */
fun EnableNotificationsContent(onPermissionRequestClick: () -> Unit, onBackClick: () -> Unit, composer: p?, changed: Int) {
    callComposable(checkNotNull(composer)) { EnableNotificationsBody(onPermissionRequestClick, onBackClick) }
}

/** The body while notifications are on: a note saying so and the way to the settings to turn them off. */
fun NotificationsEnabledContent(onDisablePermissionClick: () -> Unit, composer: p?, changed: Int) {
    callComposable(checkNotNull(composer)) { NotificationsEnabledBody(onDisablePermissionClick) }
}

@Composable
private fun NotificationPermissionGate() {
    val context = LocalContext.current
    val activity = context.findActivity()
    val permissionRequestedAt = remember { o4(0L) }
    val permissionState = remember(context) { a(POST_NOTIFICATIONS, context, activity) }
    val onResult = remember(activity) { PermissionResultHandler(activity, permissionRequestedAt) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionState.refreshStatus()
        onResult(granted)
    }
    permissionState.e_3 = launcher
    // The permission can change in the system settings while the screen is away, so it is read again on resume.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, permissionState) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) permissionState.refreshStatus()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    NotificationPermissionScreen(
        permissionGranted = permissionState.isGranted,
        onPermissionRequestClick = RequestNotificationPermissionAction(permissionState, permissionRequestedAt),
        onDisablePermissionClick = OpenAppSettingsAction(activity),
        onBackClick = FinishActivityAction(activity)
    )
}

@Composable
private fun NotificationPermissionScreen(
    permissionGranted: Boolean,
    onPermissionRequestClick: () -> Unit,
    onDisablePermissionClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = NotificationsTitleText.asComposable(),
                navigationIcon = PermissionTopBarUpdater(onBackClick).asComposable(),
                // The title takes the app theme's text style, in the primary colour: the bar is the surface's.
                backgroundColor = MaterialTheme.colors.surface
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (permissionGranted) {
                NotificationsEnabledBody(onDisablePermissionClick)
            } else {
                EnableNotificationsBody(onPermissionRequestClick, onBackClick)
            }
        }
    }
}

@Composable
private fun EnableNotificationsBody(onPermissionRequestClick: () -> Unit, onBackClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(start = 16.dp, top = 26.dp, end = 16.dp, bottom = 50.dp)) {
        ScreenTexts(stringResource(R.string.enable_notifications), stringResource(R.string.enable_notifications_description))
        Spacer(Modifier.weight(1f))
        Button(onClick = onPermissionRequestClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.enable_notifications), color = MaterialTheme.colors.onPrimary)
        }
        OutlinedButton(onClick = onBackClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.not_now))
        }
    }
}

@Composable
private fun NotificationsEnabledBody(onDisablePermissionClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(start = 16.dp, top = 26.dp, end = 16.dp, bottom = 50.dp)) {
        ScreenTexts(stringResource(R.string.notifications_enabled), stringResource(R.string.notifications_enabled_description))
        Spacer(Modifier.weight(1f))
        OutlinedButton(onClick = onDisablePermissionClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.notifications_manage_in_settings))
        }
    }
}

@Composable
private fun ScreenTexts(title: String, description: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(8.dp))
    Text(
        text = description,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
        fontSize = 16.sp,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center
    )
}

/** The activity behind a (possibly wrapped) context, or null. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
