package com.raltevo.android.vhbuildertools.onboarding3

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.onboarding.OnboardingItemsProvider
import com.raltevo.android.vhbuildertools.onboarding.onboardingScreen
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.uo.d

/**
 * The onboarding pages screen (the destination's `OnboardingScreen(navigator)`): its items come from
 * an [OnboardingItemsProvider] view model built from the activity's Hilt component (brand, Remote
 * Config, application context, as the component's view-model provider builds it). The Google
 * consent page is offered when Remote Config's `feature_google_consent_mode` is on, and the
 * notification permission is asked for only where the system asks for it (Android 13+) and it is
 * not granted yet.
 */
@Composable
fun AddressSelectScreen.Content(navigator: d) = Content(navigator, onboardingItemsViewModel())

/** The onboarding items view model of this screen, built from the activity's Hilt component (see [Content]). */
@Composable
fun onboardingItemsViewModel(): OnboardingItemsProvider {
    val context = LocalContext.current
    return viewModel {
        val component = (context.hiltComponentHolder().f() as com.raltevo.android.vhbuildertools.injection.e).a
        OnboardingItemsProvider(component.d.get(), component.m.get(), context.applicationContext)
    }
}

/** The onboarding pages screen over the items of [viewModel] (see [Content]). */
@Composable
fun AddressSelectScreen.Content(navigator: d, viewModel: OnboardingItemsProvider) {
    val context = LocalContext.current
    val googleConsentModeEnabled = remember(viewModel) {
        viewModel.remoteConfigService.getBoolean("feature_google_consent_mode")
    }
    val shouldRequestNotificationPermission = remember {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
    }
    onboardingScreen(
        navigator,
        viewModel.onboardingItems,
        googleConsentModeEnabled,
        shouldRequestNotificationPermission,
        currentJ1Composer,
        0,
    )
}

/** The Hilt component holder (the Hilt activity) this context belongs to. */
private fun Context.hiltComponentHolder(): com.raltevo.android.vhbuildertools.jq.b {
    var current: Context = this
    while (current !is com.raltevo.android.vhbuildertools.jq.b) {
        current = (current as ContextWrapper).baseContext
    }
    return current
}
