package com.raltevo.android.vhbuildertools.pt

/** OkHttp's `MediaType` under its obfuscated name, wrapping the real one ([delegate]). */
open class k1(val delegate: okhttp3.MediaType) {
    override fun toString(): String = delegate.toString()

    override fun equals(other: Any?): Boolean = other is k1 && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()
}

/** `MediaType.get` under its obfuscated name. */
object j1 {
    @JvmStatic
    fun b(mediaType: String): k1 = k1(with(okhttp3.MediaType) { mediaType.toMediaType() })
}

/** OkHttp's `MediaType` under its real name, with `String.toMediaType()`. */
class MediaType(delegate: okhttp3.MediaType) : k1(delegate) {
    companion object {
        @JvmStatic
        fun String.toMediaType(): MediaType = MediaType(with(okhttp3.MediaType) { this@toMediaType.toMediaType() })
    }
}
