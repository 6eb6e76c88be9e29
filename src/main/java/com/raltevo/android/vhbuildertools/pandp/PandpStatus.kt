package com.raltevo.android.vhbuildertools.pandp

/**
 * The customer's unlimited delivery (P&P) subscription status, as the customer details carry it
 * in `pandpStatusCode`: never taken, active, or ended. [code] (also read as [value]) is the code
 * the backend sends.
 */
enum class PandpStatus(val code: String) {
    NOT_TAKEN("NOT_TAKEN"),
    ACTIVE("ACTIVE"),
    ENDED("ENDED");

    /** The status code, the same as [code]. */
    val value: String
        get() = code
}
