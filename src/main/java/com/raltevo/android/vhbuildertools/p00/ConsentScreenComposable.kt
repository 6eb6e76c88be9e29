/*
 * Produces a composable lambda that shows ConsentScreen with the navigator, the view model and
 * both image paths. shouldRequestNotificationPermission is only passed on here. In
 * ConsentResultHandler, that flag chooses between the permission screen and finishing.
 */
package com.raltevo.android.vhbuildertools.p00

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.ConsentScreen
import com.raltevo.android.vhbuildertools.uo.Navigator

fun ConsentScreenComposable(
    navigator: Navigator,
    viewModel: ConsentViewModel,
    googleConsentImagePath: String,
    notificationPermissionImagePath: String,
    shouldRequestNotificationPermission: Boolean
): @Composable () -> Unit = {
    ConsentScreen(
        navigator = navigator,
        viewModel = viewModel,
        googleConsentImagePath = googleConsentImagePath,
        notificationPermissionImagePath = notificationPermissionImagePath,
        shouldRequestNotificationPermission = shouldRequestNotificationPermission
    )
}
