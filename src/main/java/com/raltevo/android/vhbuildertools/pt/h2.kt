package com.raltevo.android.vhbuildertools.pt

import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * OkHttp's `ResponseBody` under its obfuscated name (also `ResponseBody`, `okhttp.ResponseBody`,
 * `http.ResponseBody`): a real response body reading from [delegate]; `h` is `string()`.
 */
class h2(private val delegate: okhttp3.ResponseBody) : okhttp3.ResponseBody() {

    override fun contentType(): okhttp3.MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun source(): okio.BufferedSource = delegate.source()

    override fun close() = delegate.close()

    fun h(): String = string()

    /** `source()` under its obfuscated name, read through the copied source type. */
    fun e(): com.raltevo.android.vhbuildertools.fu.BufferedSource =
        com.raltevo.android.vhbuildertools.fu.BufferedSource(source())

    companion object {
        /** A body holding all of [body]'s bytes, which is closed. */
        @JvmStatic
        fun buffered(body: okhttp3.ResponseBody): h2 = body.use {
            val bytes = okio.Buffer().apply { writeAll(it.source()) }
            h2(bytes.asResponseBody(it.contentType(), bytes.size))
        }
    }
}

/** `ResponseBody.create` under its obfuscated name. */
object g2 {
    @JvmStatic
    fun a(contentType: k1?, content: String): h2 =
        h2(content.toResponseBody(contentType?.delegate))
}

typealias ResponseBody = h2
