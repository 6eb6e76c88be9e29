/*
 * Gson model describing a request endpoint: scheme, host, port, path and method, plus account id,
 * domain key, request type and a full url string. The Kotlin types are non-null, but Gson does not
 * check that, so an absent key still yields null at runtime.
 */
package com.raltevo.android.vhbuildertools.bloomreach

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BloomreachPredictiveUrl(
    @SerializedName("host")
    val host: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("port")
    val port: Int,
    @SerializedName("method")
    val method: String,
    @SerializedName("scheme")
    val scheme: String,
    @SerializedName("account_id")
    val account_id: String,
    @SerializedName("request_type")
    val request_type: String,
    @SerializedName("domain_key")
    val domain_key: String,
    @SerializedName("url")
    val url: String,
) : Serializable
