package com.raltevo.android.vhbuildertools.retrofithttp

/** Retrofit's HTTP annotations under this package's names. */
typealias GET = retrofit2.http.GET

typealias Query = retrofit2.http.Query
