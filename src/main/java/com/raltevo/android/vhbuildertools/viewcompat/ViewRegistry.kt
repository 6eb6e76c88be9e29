package com.raltevo.android.vhbuildertools.viewcompat

import android.view.View
import java.util.WeakHashMap

/** Renamed copy of ViewCompat's static per-view table, keyed weakly by view. */
object ViewRegistry {
    @JvmField
    val views: WeakHashMap<View, Any> = WeakHashMap()
}
