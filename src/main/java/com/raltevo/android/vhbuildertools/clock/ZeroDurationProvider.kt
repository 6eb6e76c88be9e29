/*
 * Provides a shared function object that always returns 0, used as InfiniteTransitionClock's
 * default provider.
 */
package com.raltevo.android.vhbuildertools.clock

internal class ZeroDurationProvider : () -> Long {
    companion object {
        @JvmField
        val ZERO: ZeroDurationProvider = ZeroDurationProvider()
    }

    override fun invoke(): Long = 0
}
