package com.raltevo.android.vhbuildertools.network3

/**
 * The successful [Result2]: the call's [value] (also read as [data]). [ErrorResult] is the other
 * outcome.
 */
data class Success<out T>(val value: T) : Result2<T>() {

    /** [value] under the name the address-lookup callers read. */
    val data: T
        get() = value
}
