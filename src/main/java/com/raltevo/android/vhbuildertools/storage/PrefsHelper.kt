/*
 * Wraps private-mode SharedPreferences access by file name and key. Readers return the given
 * default when the key is absent, and the Long and Boolean readers also fall back to it on any
 * exception. Each writer opens an editor, sets one key and applies the change asynchronously.
 * putObject serializes through the shared Gson instance into a string entry.
 */
package com.raltevo.android.vhbuildertools.storage

import android.content.Context
import android.content.SharedPreferences
import com.raltevo.android.vhbuildertools.cart.GsonProvider

object PrefsHelper {
  fun getPreferences(context: Context, fileName: String): SharedPreferences {
    return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
  }

  fun getString(context: Context, fileName: String, key: String, default: String?): String? {
    val prefs = getPreferences(context, fileName)
    return if (prefs.contains(key)) prefs.getString(key, default) else default
  }

  fun getLong(context: Context, fileName: String, key: String, default: Long): Long {
    val prefs = getPreferences(context, fileName)
    return try {
      // If the key holds a value of another type, getLong throws ClassCastException, and the catch
      // turns that into the default.
      if (prefs.contains(key)) prefs.getLong(key, default) else default
    } catch (e: Exception) {
      default
    }
  }

  fun getBoolean(context: Context, fileName: String, key: String, default: Boolean): Boolean {
    val prefs = getPreferences(context, fileName)
    return try {
      if (prefs.contains(key)) prefs.getBoolean(key, default) else default
    } catch (e: Exception) {
      default
    }
  }

  fun putString2(context: Context, fileName: String, key: String, value: String?) {
    // A null value removes the key rather than storing null.
    getPreferences(context, fileName).edit().putString(key, value).apply()
  }

  fun putLong2(context: Context, fileName: String, key: String, value: Long) {
    getPreferences(context, fileName).edit().putLong(key, value).apply()
  }

  fun putBoolean2(context: Context, fileName: String, key: String, value: Boolean) {
    getPreferences(context, fileName).edit().putBoolean(key, value).apply()
  }

  fun putInt(context: Context, fileName: String, key: String, value: Int) {
    getPreferences(context, fileName).edit().putInt(key, value).apply()
  }

  fun putObject(context: Context, fileName: String, key: String, obj: Any?) {
    putString2(context, fileName, key, GsonProvider.gson.toJson(obj))
  }
}
