package com.raltevo.android.vhbuildertools.tracking

import android.os.Bundle

/** Collects the parameters of a Firebase Analytics event; [bundle] is what gets logged. */
class AnalyticsBundleBuilder {
    val bundle: Bundle = Bundle()

    /** [bundle], under its shrunk name. */
    val a: Bundle
        get() = bundle

    fun putString(key: String, value: String?) = bundle.putString(key, value)

    fun putDouble(key: String, value: Double) = bundle.putDouble(key, value)

    fun putLong(key: String, value: Long) = bundle.putLong(key, value)

    fun putInt(key: String, value: Int) = bundle.putInt(key, value)

    /** The event's items ([com.google.firebase.analytics.FirebaseAnalytics.Param.ITEMS]), one bundle each. */
    fun putItems(items: Array<Bundle>) = bundle.putParcelableArray("items", items)

    /** Same as [putString]. */
    fun put(key: String, value: String?) = putString(key, value)
}
