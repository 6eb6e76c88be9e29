/*
 * Adapts a response object to HttpTransaction by reading the URL, method, status, headers and body
 * lengths from the response and its request on every property access rather than caching them.
 * Body lengths fall back to -1 when a body is missing or its length cannot be read. Header
 * collections are rebuilt into maps with one key per case-insensitive name.
 */
package com.soltefen.mobile.network

import com.soltefen.mobile.logging.LogFactory
import com.raltevo.android.vhbuildertools.pt.Headers
import com.raltevo.android.vhbuildertools.pt.Response
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.HashMap
import java.util.TreeSet

open class NetworkTransaction(
    val transaction: Response,
    override val startTime: Long,
    override val endTime: Long
) : HttpTransaction {

    companion object {
        @JvmField
        val LOGGER = LogFactory.getLogger(NetworkTransaction::class.java)
    }

    override val url: URL
        get() = transaction.request.url.toUrl()

    /**
     * No body content is exposed, only the two lengths.
     */
    override val body: TransactionBody?
        get() = null

    override val requestBodyLength: Long
        get() {
            val requestBody = transaction.request.body
            return if (requestBody != null) {
                try {
                    requestBody.contentLength()
                } catch (e: IOException) {
                    LOGGER.log('e', "request body is empty failed to get contentLength")
                    -1L
                }
            } else {
                -1L
            }
        }
    override val responseHeaders: Map<String?, List<String?>?>
        get() = transaction.headers.toHeaderMap()
    override val requestHeaders: Map<String?, List<String?>?>
        get() = transaction.request.headers.toHeaderMap()
    override val requestMethod: String?
        get() = transaction.request.method
    override val statusCode: Int
        get() = transaction.code
    override val responseBodyLength: Long
        get() {
            val responseBody = transaction.body
            return if (responseBody != null) {
                try {
                    responseBody.contentLength()
                } catch (e: Exception) {
                    LOGGER.log('e', "reponse body is empty failed to get contentLength")
                    -1L
                }
            } else {
                -1L
            }
        }

    /**
     * A null receiver yields an empty map.
     */
    fun Headers?.toHeaderMap(): Map<String?, List<String?>?> {
        val allHeaders: MutableMap<String?, List<String?>?> = HashMap()
        this?.let {
            // Names are collapsed case-insensitively, so "Accept" and "accept" become one key
            // spelled as first seen, and values(key) is called once per distinct name.
            val set = TreeSet(String.CASE_INSENSITIVE_ORDER)
            for (i in 0 until it.size) {
                set.add(it.name(i))
            }
            val singleMap: Set<String> = Collections.unmodifiableSet(set)
            for (key in singleMap) {
                allHeaders[key] = it.values(key)
            }
        }
        return allHeaders
    }
}
