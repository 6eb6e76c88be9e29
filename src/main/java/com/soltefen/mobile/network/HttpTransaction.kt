package com.soltefen.mobile.network

import java.net.URL

/**
 * One HTTP exchange as the session recording reports it: what was asked, what came back, and when.
 * A length of -1 means it is not known.
 */
interface HttpTransaction {
    val startTime: Long
    val endTime: Long
    val url: URL
    val body: TransactionBody?
    val requestBodyLength: Long
    val responseHeaders: Map<String?, List<String?>?>
    val requestHeaders: Map<String?, List<String?>?>
    val requestMethod: String?
    val statusCode: Int
    val responseBodyLength: Long
}
