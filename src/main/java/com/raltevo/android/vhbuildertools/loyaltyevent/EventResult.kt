package com.raltevo.android.vhbuildertools.loyaltyevent

/**
 * The outcome of an `/events` request posted to the loyalty live data: the parsed [event] on
 * success, or the failure's [errorCode] and [errorMessage].
 */
data class EventResult(
    val event: EventResponse? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
) {
    /** Same as [errorCode]. */
    val code: Int? get() = errorCode

    /** Same as [errorMessage]. */
    val message: String? get() = errorMessage
}
