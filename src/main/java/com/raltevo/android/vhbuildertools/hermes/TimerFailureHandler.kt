/*
 * Holds a failure, its callback and a timer id, and passes them to
 * ServiceErrorHandler.handleTimedFailure only when execute runs.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.productrepository.ServiceErrorHandler
import com.raltevo.android.vhbuildertools.cart.ResponseCallback

class TimerFailureHandler(private val service: ServiceWrapper, private val t:Throwable,
                          private val callback: ResponseCallback, private val timerId: String) {
    fun execute() {
        ServiceErrorHandler.handleTimedFailure(t, callback, timerId)
    }
}
