package com.raltevo.android.vhbuildertools.components

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing.
 */
object NoOpCallback : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Calling this has no effect, and a single shared instance is reused.
     */
    override fun invoke() {
    }
}
