package com.raltevo.android.vhbuildertools.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/** Records [screen] as a screen view once, when it enters composition (again only if [screen] changes). */
@Composable
fun ScreenSetup(screen: ScreenEvent) {
    val analyticsService = LocalBackNavigation.current
    LaunchedEffect(screen) {
        analyticsService.trackScreenEvent(screen)
    }
}
