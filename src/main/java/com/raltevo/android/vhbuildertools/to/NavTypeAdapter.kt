package com.raltevo.android.vhbuildertools.to

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType

/**
 * Base of the R8-renamed Compose Destinations primitive nav types: every NavType member goes to
 * the real [navType]. `f(key, bundle)` reads an argument (null when absent) and so does
 * `this[key, bundle]`.
 */
abstract class NavTypeAdapter<T>(private val navType: DestinationsNavType<T>) : DestinationsNavType<T>() {
    override val name: String
        get() = navType.name

    override fun put(bundle: Bundle, key: String, value: T) = navType.put(bundle, key, value)

    override fun get(bundle: Bundle, key: String): T? = navType[bundle, key]

    override fun parseValue(value: String): T = navType.parseValue(value)

    override fun serializeValue(value: T): String? = navType.serializeValue(value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): T = navType.get(savedStateHandle, key)

    fun f(key: String, bundle: Bundle?): T? = navType.safeGet(bundle, key)

    operator fun get(key: String, bundle: Bundle?): T? = f(key, bundle)
}
