package com.raltevo.android.vhbuildertools.pt

/** OkHttp's `Headers` under its copied name (`m` values), wrapping the real ones ([delegate]). */
class Headers(val delegate: okhttp3.Headers) {

    val size: Int
        get() = delegate.size

    fun name(index: Int): String = delegate.name(index)

    fun values(name: String): List<String> = delegate.values(name)

    fun m(name: String): List<String> = values(name)

    operator fun get(name: String): String? = delegate[name]

    override fun toString(): String = delegate.toString()
}
