package com.raltevo.android.vhbuildertools.exceptions

import java.lang.reflect.Constructor

/**
 * Builds a new exception through a constructor that takes only the message, then sets the cause.
 */
class MessageCauseConstructorFactory(
    private val causeConstructor: Constructor<*>,
) : (Throwable) -> Throwable? {
    override fun invoke(exception: Throwable): Throwable? =
        runCatching {
            (causeConstructor.newInstance(exception.message) as Throwable).apply {
                // If the constructor already set a cause, initCause throws and runCatching turns
                // the whole result into null.
                initCause(exception)
            }
        }.getOrNull()
}
