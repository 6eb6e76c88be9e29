package com.raltevo.android.vhbuildertools.http

/** OkHttp's call, callback, response and body under this package's names (see `pt`). */
typealias HttpCall = com.raltevo.android.vhbuildertools.pt.q

typealias HttpCallback = com.raltevo.android.vhbuildertools.pt.r

typealias Response = com.raltevo.android.vhbuildertools.pt.d2

typealias ResponseBody = com.raltevo.android.vhbuildertools.pt.h2

/** Retrofit's HTTP annotations under this package's names. */
typealias GET = retrofit2.http.GET

typealias POST = retrofit2.http.POST

typealias Query = retrofit2.http.Query

typealias Url = retrofit2.http.Url

typealias Body = retrofit2.http.Body

typealias Header = retrofit2.http.Header
