package com.raltevo.android.vhbuildertools.zs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines.Dispatchers under its shrunk name: [b] is Dispatchers.IO (the checkout's
 * network and validation jobs are launched on it, checkout/BinValidationCallback: "Run the
 * validation on the IO dispatcher").
 */
object b1 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
