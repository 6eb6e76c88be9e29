package com.raltevo.android.vhbuildertools.exceptions

import java.lang.reflect.Constructor

/**
 * Builds a new exception through a constructor without parameters, then sets the cause.
 */
class NoArgCauseConstructorFactory(
    private val causeConstructor: Constructor<*>,
) : (Throwable) -> Throwable? {
    override fun invoke(exception: Throwable): Throwable? =
        runCatching {
            (causeConstructor.newInstance() as Throwable).apply {
                // initCause throws if the constructor already set a cause, so such types produce
                // null.
                initCause(exception)
            }
        }.getOrNull()
}
