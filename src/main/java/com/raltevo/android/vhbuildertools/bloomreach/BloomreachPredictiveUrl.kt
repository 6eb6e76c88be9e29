package com.raltevo.android.vhbuildertools.bloomreach

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * Every field is non-null, and each property name matches the key in its annotation.
 */
data class BloomreachPredictiveUrl(
    @c("host")
    val host: String,
    @c("path")
    val path: String,
    @c("port")
    val port: Int,
    @c("method")
    val method: String,
    @c("scheme")
    val scheme: String,
    @c("account_id")
    val account_id: String,
    @c("request_type")
    val request_type: String,
    @c("domain_key")
    val domain_key: String,
    @c("url")
    val url: String,
) : Serializable
