package com.raltevo.android.vhbuildertools.http

/** OkHttp's call, callback, response and body under this package's names (see `pt`). */
typealias HttpCall = com.raltevo.android.vhbuildertools.pt.q

typealias HttpCallback = com.raltevo.android.vhbuildertools.pt.r

typealias Response = com.raltevo.android.vhbuildertools.pt.d2

typealias ResponseBody = com.raltevo.android.vhbuildertools.pt.h2

