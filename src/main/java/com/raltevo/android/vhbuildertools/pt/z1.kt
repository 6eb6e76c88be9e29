package com.raltevo.android.vhbuildertools.pt

import okhttp3.RequestBody.Companion.toRequestBody

/**
 * OkHttp's `RequestBody` under its obfuscated name (also `RequestBody`, `okhttp.RequestBody`): a
 * real request body writing what [delegate] writes.
 */
open class z1(private val delegate: okhttp3.RequestBody) : okhttp3.RequestBody() {

    override fun contentType(): okhttp3.MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: okio.BufferedSink) = delegate.writeTo(sink)
}

/** `RequestBody.create` under its obfuscated name. */
object a2 {
    @JvmStatic
    fun b(contentType: k1?, content: String): z1 =
        z1(content.toRequestBody(contentType?.delegate))
}

/** A request body holding [content] of type [mediaType]. */
class TokenRequestBody(mediaType: k1, content: okio.ByteString) :
    z1(content.toRequestBody(mediaType.delegate))

typealias RequestBody = z1
