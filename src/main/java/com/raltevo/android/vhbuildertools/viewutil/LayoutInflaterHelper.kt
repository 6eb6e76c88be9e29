package com.raltevo.android.vhbuildertools.viewutil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig

/**
 * Small helpers the adapters and screens share under one shrunk name: the layout inflater of a
 * parent view, Remote Config strings read by key, and the text of a service error for logging.
 *
 * The inflater helpers take the name of the parent parameter the caller checked, as the null checks
 * of the callers' parameters name it; a null parent fails with that name.
 */
object LayoutInflaterHelper {

    /** The layout inflater of [parent]'s context. */
    @JvmStatic
    @JvmOverloads
    fun from(parent: ViewGroup?, paramName: String = "parent"): LayoutInflater =
        LayoutInflater.from(requireNotNull(parent) { "Parameter specified as non-null is null: $paramName" }.context)

    /** The layout inflater of [parent]'s context; see [from]. */
    @JvmStatic
    @JvmOverloads
    fun inflaterFor(parent: ViewGroup?, paramName: String = "parent"): LayoutInflater = from(parent, paramName)

    /** The layout inflater of [parent]'s context; see [from]. */
    @JvmStatic
    @JvmOverloads
    fun inflaterFrom(parent: ViewGroup?, paramName: String = "parent"): LayoutInflater = from(parent, paramName)

    /** The Remote Config string [key] of [config]; "" when it is not set. */
    @JvmStatic
    fun getString(config: RemoteConfig, key: String): String = config.getString(key)

    /** The Remote Config string [key]; see [getString]. */
    @JvmStatic
    fun getStringByName(config: RemoteConfig, key: String): String = config.getString(key)

    /** The Remote Config string [key], such as a service's endpoint JSON; see [getString]. */
    @JvmStatic
    fun getConfigString(config: RemoteConfig, key: String): String = config.getString(key)

    /** The Remote Config string [key], such as a stored endpoint JSON; see [getString]. */
    @JvmStatic
    fun getPreference(config: RemoteConfig, key: String): String = config.getString(key)

    /** The Remote Config string [key], such as a screen's content JSON; see [getString]. */
    @JvmStatic
    fun loadString(config: RemoteConfig, key: String): String = config.getString(key)

    /**
     * The Remote Config string [key] of the app's one Remote Config, for callers that hold only the
     * application [context].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun readConfig(context: Context, key: String): String = RemoteConfig.instance.getString(key)

    /**
     * The start of a service error's log text: [prefix], the error [message], [separator], the error
     * [code] and then [suffix], as in `"onSizeChange - error: (" + message + " , " + code + ") , "`.
     * Callers append the rest.
     */
    @JvmStatic
    fun buildErrorMessage(prefix: String, message: String?, separator: String, suffix: String, code: Any?): StringBuilder =
        StringBuilder(prefix).append(message).append(separator).append(code).append(suffix)
}
