/*
 * Defers error reporting: run() passes the stored throwable, callback and optional timer id to
 * ServiceWrapper.reportException.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.cart.ResponseCallback

class ErrorCallback(
    private val serviceWrapper: ServiceWrapper,
    private val t: Throwable,
    private val callback: ResponseCallback,
    private val mPulseTimerId: String?,
) {
    fun run() = serviceWrapper.reportException(t, callback, mPulseTimerId)
}
