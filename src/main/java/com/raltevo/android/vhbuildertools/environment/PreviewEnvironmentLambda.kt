/*
 * Composable that applies ComposeHelpers.AppTheme with PermissionIcons.autoMirroredArrowBackIcon
 * as its only argument.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.mi.ComposeHelpers

@Composable
fun PreviewEnvironmentLambda() {
    ComposeHelpers.AppTheme(PermissionIcons.autoMirroredArrowBackIcon)
}
