package com.raltevo.android.vhbuildertools.result

import com.raltevo.android.vhbuildertools.network3.Result2

/**
 * A call's outcome typed with its error type [E]: a [com.raltevo.android.vhbuildertools.network3.Success]
 * holding the value or an [com.raltevo.android.vhbuildertools.network3.ErrorResult] holding the failure.
 * [E] names the failure type for the reader; the outcome itself is a [Result2].
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T, E> = Result2<T>
