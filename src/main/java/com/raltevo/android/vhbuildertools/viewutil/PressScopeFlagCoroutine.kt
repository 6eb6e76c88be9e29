/*
 * Sets r0 to true on the passed a2, then calls s0.f(null), in that order.
 */
package com.raltevo.android.vhbuildertools.viewutil

import com.raltevo.android.vhbuildertools.viewutil.a2
suspend fun PressScopeFlagCoroutine(pressScope: a2) {
    pressScope.r0 = true
    pressScope.s0.f(null)
}
