package com.raltevo.android.vhbuildertools.network3

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.pt.s1
import com.raltevo.android.vhbuildertools.vu.CopiedBodyConverterFactory
import com.raltevo.android.vhbuildertools.vu.CopiedCallAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Builds the Retrofit services of the BFF endpoints read from remote config. */
object RetrofitFactory {

    /**
     * [url] checked as an HTTP(S) URL and given the trailing slash a Retrofit base URL needs.
     * Throws IllegalArgumentException when [url] is not one.
     */
    @JvmStatic
    fun parseUrl(url: String): String {
        val parsed = url.toHttpUrl()
        return if (parsed.encodedPath.endsWith("/")) {
            parsed.toString()
        } else {
            parsed.newBuilder().addPathSegment("").build().toString()
        }
    }

    /** The service [T] at [endpoint], calling through [client] and converting with [moshi]. */
    inline fun <reified T> create(moshi: Moshi, client: s1, endpoint: String): T =
        create(moshi, client, endpoint, T::class.java)

    /**
     * The service [service] at [endpoint]. Bodies of the copied types are converted first, then
     * Moshi's converter takes the rest; calls may return the copied call and response types.
     */
    @JvmStatic
    fun <T> create(moshi: Moshi, client: s1, endpoint: String, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .client(client.delegate)
            .addCallAdapterFactory(CopiedCallAdapterFactory)
            .addConverterFactory(CopiedBodyConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi.delegate))
            .build()
            .create(service)
}
