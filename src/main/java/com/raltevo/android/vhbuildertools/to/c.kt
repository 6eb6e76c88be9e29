package com.raltevo.android.vhbuildertools.to

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * R8-renamed [DestinationsStringNavType]. The companion is the nav type itself (also reached as
 * `c.o`); `h(argName, value)` (also `serializeValue`/`encodeArgument`) encodes a value for a route.
 */
open class c : NavTypeAdapter<String?>(DestinationsStringNavType) {
    fun h(argName: String, value: String?): String = DestinationsStringNavType.serializeValue(argName, value)

    fun serializeValue(argName: String, value: String?): String = h(argName, value)

    fun encodeArgument(argName: String, value: String?): String = h(argName, value)

    companion object : c() {
        @JvmField
        val o: c = this
    }
}

/** Renamed copy of [DestinationsStringNavType]: the same class as [c]. */
typealias StringNavType = c
