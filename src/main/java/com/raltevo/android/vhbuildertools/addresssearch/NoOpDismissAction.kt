/*
 * Callback with no arguments that does nothing and returns Unit.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import kotlin.jvm.internal.Lambda

object NoOpDismissAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
