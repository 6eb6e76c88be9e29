/*
 * Returns null on every call, whatever exception is passed.
 */
package com.raltevo.android.vhbuildertools.exceptions

object NullFactoryLambda : (Throwable) -> Throwable? {
    override fun invoke(exception: Throwable): Throwable? = null
}
