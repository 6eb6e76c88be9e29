package com.raltevo.android.vhbuildertools.onboarding3

/**
 * Built by NotificationPermissionScreenDestination.fromBundle, where imagePath is mandatory.
 */
data class NotificationPermissionArgs(
    val imagePath: String
) {
    // Printed under the generic navigation-arguments label.
    override fun toString(): String = "NavArgs(imagePath=$imagePath)"
}
