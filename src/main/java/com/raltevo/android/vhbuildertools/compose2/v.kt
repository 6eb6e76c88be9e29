package com.raltevo.android.vhbuildertools.compose2

/**
 * R8's `CompletedExceptionally` (kotlinx.coroutines, internal): the state of a coroutine that failed with [a];
 * [handled] tells whether the failure was already handled.
 */
open class v(@JvmField val a: Throwable, handled: Boolean) {
    @Volatile
    @JvmField
    var handled: Boolean = handled

    override fun toString(): String = "CompletedExceptionally[$a]"
}
