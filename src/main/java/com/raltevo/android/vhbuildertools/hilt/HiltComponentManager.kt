package com.raltevo.android.vhbuildertools.hilt

import android.content.Context

/** FragmentComponentManager's findActivity under a copied name, [unwrapContext]. */
object HiltComponentManager {
    @JvmStatic
    fun unwrapContext(context: Context): Context = com.raltevo.android.vhbuildertools.hq.k.b(context)
}
