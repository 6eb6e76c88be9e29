package com.raltevo.android.vhbuildertools.network

/** Retrofit's `Call` under this package's name. */
typealias Call<T> = retrofit2.Call<T>
