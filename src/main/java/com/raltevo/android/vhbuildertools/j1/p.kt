package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Composer

/**
 * The composer type the decompiled code passes around (R8's name for `androidx.compose.runtime.Composer`).
 *
 * The real `Composer` is a sealed interface, so this copy cannot extend it: [w] is the only implementation and wraps the
 * real composer ([composer]). See [w] for the design and the conversions between the two.
 */
abstract class p internal constructor() {
    /** The real composer this copy stands for. */
    abstract val composer: Composer

    /** skipToGroupEnd */
    fun R() = composer.skipToGroupEnd()

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    /** Whether the current group may be skipped (the real `skipping`). */
    val skipping: Boolean
        @JvmName("skippingFlag") get() = composer.skipping

    fun changed(value: Any?): Boolean = composer.changed(value)

    /**
     * Turns on the parameter and source information that inspection reads (the real `inspecting`/`forceRecompose`
     * flags are internal; `collectParameterInformation` is their public switch). Reading gives what was last set.
     */
    var inspecting: Boolean = false
        set(value) {
            field = value
            if (value) composer.collectParameterInformation()
        }

    var forceRecompose: Boolean = false
        set(value) {
            field = value
            if (value) composer.collectParameterInformation()
        }
}
