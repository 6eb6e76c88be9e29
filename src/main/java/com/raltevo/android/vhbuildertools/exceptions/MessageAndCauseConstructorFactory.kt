package com.raltevo.android.vhbuildertools.exceptions

import java.lang.reflect.Constructor

/**
 * Builds a new exception through a constructor that takes the message and the cause, in that order.
 */
class MessageAndCauseConstructorFactory(
    private val causeConstructor: Constructor<*>,
) : (Throwable) -> Throwable? {
    /** Any failure in the reflective call, including a failed cast, yields null instead of throwing. */
    override fun invoke(exception: Throwable): Throwable? =
        runCatching { causeConstructor.newInstance(exception.message, exception) as Throwable }.getOrNull()
}
