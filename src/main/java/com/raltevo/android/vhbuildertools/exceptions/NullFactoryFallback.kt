/*
 * Ignores the exception it is given and always returns null.
 */
package com.raltevo.android.vhbuildertools.exceptions

object NullFactoryFallback : (Throwable) -> Throwable? {
    override fun invoke(exception: Throwable): Throwable? = null
}
