package com.raltevo.android.vhbuildertools.network

/** Retrofit's `Response` as the copied `vu.w1`, whose `raw()` is the copied OkHttp response. */
typealias Response<T> = com.raltevo.android.vhbuildertools.vu.w1<T>
