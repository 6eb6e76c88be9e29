/*
 * Re-exposes kotlinx.coroutines' GlobalScope as a static field.
 */
package com.raltevo.android.vhbuildertools.compose2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines.GlobalScope under its shrunk name, [p0]. */
object t1 {
    /**
     * The opt-in stays here, so readers of p0 need none.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val p0: CoroutineScope = GlobalScope
}
