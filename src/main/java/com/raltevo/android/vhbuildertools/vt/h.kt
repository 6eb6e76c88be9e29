package com.raltevo.android.vhbuildertools.vt

/** OkHttp's `RealInterceptorChain` under its obfuscated name. */
typealias h = com.raltevo.android.vhbuildertools.okhttpinternal.RealInterceptorChain
