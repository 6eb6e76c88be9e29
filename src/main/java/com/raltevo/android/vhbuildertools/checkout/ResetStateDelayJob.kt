/*
 * Waits `time` milliseconds, then clears the payment view model's `resetStateJob`.
 */
package com.raltevo.android.vhbuildertools.checkout

import kotlinx.coroutines.delay

class ResetStateDelayJob(private val time: Long, private val paymentViewModel: PaymentViewModel) {
    suspend fun run() {
        delay(time)
        paymentViewModel.resetStateJob = null
    }
}
