package com.raltevo.android.vhbuildertools.ex

/**
 * Where the "signed in with account number" analytics event stands: the sign-in button was
 * clicked, the sign-in gave an account number and the event waits for the main screen to send it,
 * or nothing is pending.
 */
enum class AnalyticsEvent {
    NONE,
    SIGN_IN_BUTTON_CLICKED,
    EVENT_WAITING_TO_BE_SENT,
}
