package com.raltevo.android.vhbuildertools.ex

/**
 * The pending "signed in with account number" analytics event, shared by the sign-in (which
 * records the account number and marks the event waiting) and the main screen (which sends it when
 * it resumes and clears it).
 */
object AnalyticsEventState {
    /** Where the event stands. */
    @JvmStatic
    @Volatile
    var state: AnalyticsEvent = AnalyticsEvent.NONE

    /** The signed-in account number the event carries, null when none is pending. */
    @JvmStatic
    @Volatile
    var userId: String? = null

    /** [state], under the name the main screen reads. */
    @JvmStatic
    var eventStatus: AnalyticsEvent
        get() = state
        set(value) {
            state = value
        }

    /** [userId], under the name the main screen reads. */
    @JvmStatic
    var pendingAccountNumber: String?
        get() = userId
        set(value) {
            userId = value
        }
}
