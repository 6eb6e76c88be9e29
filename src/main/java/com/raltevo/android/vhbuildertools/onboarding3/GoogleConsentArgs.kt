/*
 * Holds the three navigation arguments for the Google consent screen (two image paths and whether
 * to request notification permission), and toString prints them under the NavArgs label.
 */
package com.raltevo.android.vhbuildertools.onboarding3

data class GoogleConsentArgs(
    val googleConsentImagePath: String,
    val notificationPermissionImagePath: String,
    val shouldRequestNotificationPermission: Boolean
) {
    // Printed under the generic navigation-arguments label.
    override fun toString(): String =
        "NavArgs(googleConsentImagePath=$googleConsentImagePath, " +
            "notificationPermissionImagePath=$notificationPermissionImagePath, " +
            "shouldRequestNotificationPermission=$shouldRequestNotificationPermission)"
}
