package com.raltevo.android.vhbuildertools.pt

/** OkHttp's `Interceptor` and its `Chain` under their obfuscated names. */
typealias i1 = com.raltevo.android.vhbuildertools.okhttp.Interceptor

typealias h1 = com.raltevo.android.vhbuildertools.okhttp.Interceptor.Chain
