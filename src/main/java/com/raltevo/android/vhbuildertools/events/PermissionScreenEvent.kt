package com.raltevo.android.vhbuildertools.events

import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/**
 * The screen view of the notification-permission page (the compiled page reads it as `INSTANCE`).
 * GUESSED screen class/name: no file names them.
 */
class PermissionScreenEvent private constructor() :
    ScreenEvent("OnboardingNotificationPermission", "Onboarding - Notification Permission") {
    companion object {
        @JvmField
        val INSTANCE = PermissionScreenEvent()
    }
}
