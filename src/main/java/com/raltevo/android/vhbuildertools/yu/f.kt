package com.raltevo.android.vhbuildertools.yu

/** Retrofit's HTTP annotations under their obfuscated names. */
typealias f = retrofit2.http.GET

typealias o = retrofit2.http.POST

typealias p = retrofit2.http.PUT

typealias s = retrofit2.http.Path

typealias t = retrofit2.http.Query

typealias i = retrofit2.http.Header

typealias y = retrofit2.http.Url

typealias a = retrofit2.http.Body

typealias c = retrofit2.http.Field

typealias e = retrofit2.http.FormUrlEncoded

/** Under their real names. */
typealias Field = retrofit2.http.Field

typealias FormUrlEncoded = retrofit2.http.FormUrlEncoded

typealias Post = retrofit2.http.POST
