package com.raltevo.android.vhbuildertools.network

import com.raltevo.android.vhbuildertools.network3.Result2

/** The outcome of a network call under the name the address repository uses: [Result2]. */
typealias NetworkResult<T> = Result2<T>
