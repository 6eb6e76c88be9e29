package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/**
 * A `ProvidableCompositionLocal` as the decompiled code uses it when the local's values are library copies: [b] is
 * `provides`, and [w.m] reads the current value. It stands on the [real] local and converts each value to the real
 * type ([toReal]) and back ([fromReal]).
 */
class ProvidableLocal<T, R>(
    @JvmField val real: ProvidableCompositionLocal<R>,
    private val toReal: (T) -> R,
    private val fromReal: (R) -> T
) {
    /** `local provides value`. */
    fun b(value: T): ProvidedValue<R> = real provides toReal(value)

    /** The value at the position of [composer] (`local.current`). */
    @OptIn(InternalComposeApi::class)
    fun read(composer: Composer): T = fromReal(composer.consume(real))
}
