/*
 * Stand-in for part of the Cardinal Commerce Cardinal Mobile SDK (3-D Secure 2), which no public registry serves,
 * under the names the tree gives it: the SDK's action code enum, which checkout.PaymentSwitchMaps (Java) switches on
 * by this name and the Kotlin callers name cardinalmodel.ActionCode / cardinal.CardinalResultCode.
 */
package com.raltevo.android.vhbuildertools.status

/** The outcome of a Cardinal validation; [label] is the SDK's name for it. */
enum class ResultStatus(val label: String) {
    SUCCESS("SUCCESS"),
    NOACTION("NOACTION"),
    FAILURE("FAILURE"),
    ERROR("ERROR"),
    CANCEL("CANCEL"),
    TIMEOUT("TIMEOUT"),
}
