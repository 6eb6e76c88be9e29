package com.raltevo.android.vhbuildertools.helpers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Builds the parameter bundle of an analytics event from key/value pairs. A null value is kept as
 * a null entry; a list (of item bundles, for "items") goes in as a parcelable array list.
 */
fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Short -> bundle.putShort(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is List<*> -> bundle.putParcelableArrayList(key, value.mapTo(ArrayList()) { it as Parcelable })
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported bundle value for \"$key\": ${value.javaClass.name}")
        }
    }
    return bundle
}

/** [toBundle] under the short name the ecommerce events use. */
@Suppress("FunctionName")
fun B(vararg pairs: Pair<String, Any?>): Bundle = toBundle(*pairs)
