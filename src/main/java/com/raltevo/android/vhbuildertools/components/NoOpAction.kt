package com.raltevo.android.vhbuildertools.components

import kotlin.jvm.internal.Lambda

/**
 * Click callback that does nothing.
 */
object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The body is empty, so calling it has no effect, and one shared object serves every caller.
     */
    override fun invoke() {
    }
}
