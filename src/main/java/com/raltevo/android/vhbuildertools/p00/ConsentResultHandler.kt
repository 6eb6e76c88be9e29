/*
 * Builds the callback that runs once the user answers the consent prompt. It first records the
 * answer three times through the view model: on the consent manager, in the analytics log and in
 * shared preferences. It then either opens the notification permission screen or ends the activity
 * with a success result. The two casts throw if the view model holds other implementation types.
 */
package com.raltevo.android.vhbuildertools.p00

import android.app.Activity
import com.raltevo.android.vhbuildertools.flagship.AbTestingServiceImpl
import com.raltevo.android.vhbuildertools.onboarding3.NotificationPermissionScreenDestination
import com.raltevo.android.vhbuildertools.rv.SharedPrefServiceImpl
import com.raltevo.android.vhbuildertools.uo.NavigationOptions
import com.raltevo.android.vhbuildertools.uo.Navigator

fun ConsentResultHandler(
    viewModel: ConsentViewModel,
    navigator: Navigator,
    activity: Activity?,
    notificationPermissionImagePath: String,
    shouldRequestNotificationPermission: Boolean
): (isConsented: Boolean) -> Unit = { isConsented ->
    (viewModel.abTestingService as AbTestingServiceImpl).consentManager.setConsent(isConsented)
    viewModel.analyticsService.logConsent(isConsented)
    (viewModel.sharedPrefService as SharedPrefServiceImpl).saveConsent(isConsented)
    when (shouldRequestNotificationPermission) {
        // On this path the activity gets no result and is not finished; the navigator receives
        // false and the default options.
        true ->
            navigator.navigate(
                NotificationPermissionScreenDestination(notificationPermissionImagePath),
                false,
                NavigationOptions.DEFAULT
            )

        false -> {
            // With a null activity both calls are skipped, so the answer is saved but nothing is
            // closed.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
}
