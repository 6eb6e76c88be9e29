package com.raltevo.android.vhbuildertools.storage

import android.content.Context

/**
 * The app's shared-preference helpers ([PrefsHelper]) under the names the bag, payment and loyalty
 * code use: values are kept per preferences file ([fileName]) and key; objects are stored as Gson
 * JSON.
 */
object CartPreferencesHolder {

    @JvmStatic
    fun getString(context: Context, fileName: String, key: String, default: String?): String? =
        PrefsHelper.getString(context, fileName, key, default)

    @JvmStatic
    fun getBoolean(context: Context, fileName: String, key: String, default: Boolean): Boolean =
        PrefsHelper.getBoolean(context, fileName, key, default)

    @JvmStatic
    fun putBoolean2(context: Context, fileName: String, key: String, value: Boolean) =
        PrefsHelper.putBoolean2(context, fileName, key, value)

    /** [PrefsHelper.putObject]: [obj] as JSON (null as "null"). */
    @JvmStatic
    fun putObject(context: Context, fileName: String, key: String, obj: Any?) =
        PrefsHelper.putObject(context, fileName, key, obj)

    /** [putObject]. */
    @JvmStatic
    fun saveObject(context: Context, fileName: String, key: String, obj: Any?) =
        PrefsHelper.putObject(context, fileName, key, obj)

    @JvmStatic
    fun saveString(context: Context, fileName: String, key: String, value: String?) =
        PrefsHelper.putString2(context, fileName, key, value)

    @JvmStatic
    fun saveBoolean(context: Context, fileName: String, key: String, value: Boolean) =
        PrefsHelper.putBoolean2(context, fileName, key, value)
}
