package com.raltevo.android.vhbuildertools.retrofit

/** Retrofit's `Call`, `Callback` and `Response` under this package's names. */
typealias Call<T> = retrofit2.Call<T>

typealias Callback<T> = retrofit2.Callback<T>

typealias Response<T> = retrofit2.Response<T>
