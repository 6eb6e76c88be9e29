package com.raltevo.android.vhbuildertools.wu

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's `GsonConverterFactory` under its obfuscated name (`c` create). */
object a {
    @JvmStatic
    fun c(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
}
