package com.raltevo.android.vhbuildertools.compose2

/**
 * R8's `CopyableThrowable`: an exception that makes its own copy for stack-trace recovery; [a] is `createCopy`
 * (null when it declines).
 */
interface z {
    fun a(): Throwable?
}
