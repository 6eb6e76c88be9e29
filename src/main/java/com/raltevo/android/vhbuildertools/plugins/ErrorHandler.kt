package com.raltevo.android.vhbuildertools.plugins

import io.reactivex.plugins.RxJavaPlugins

/** Renamed copy of the error hook of [RxJavaPlugins]. */
object ErrorHandler {
    /** Hands an undeliverable error to RxJava's global error handler. */
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)
}
