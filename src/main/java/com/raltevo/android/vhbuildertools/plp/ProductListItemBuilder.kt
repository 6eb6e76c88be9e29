package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.r0.a1
import com.raltevo.android.vhbuildertools.r0.c
import com.raltevo.android.vhbuildertools.r0.h0
import com.raltevo.android.vhbuildertools.r0.x

/**
 * Singleton item lambda returning the span built from the scope's line span.
 */
object ProductListItemBuilder :
    (h0) -> Any? {

    override fun invoke(scope: h0): Any? {
        // Scope must be an a1, yet the span is built from a1.b, not from this scope.
        val scopeClass = (scope as a1).javaClass
        return c.a(x.a(a1.b))
    }
}
