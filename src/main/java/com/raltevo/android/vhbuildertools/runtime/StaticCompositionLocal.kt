package com.raltevo.android.vhbuildertools.runtime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static composition local (the real `staticCompositionLocalOf`, whose class cannot be constructed outside the
 * runtime): [local] is the real local, [defaultFactory] gives its value where nothing provides one.
 */
class StaticCompositionLocal<T>(defaultFactory: () -> T) {
    @JvmField
    val local: ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

    infix fun provides(value: T): ProvidedValue<T> = local provides value
}
