/*
 * Callback with no arguments that does nothing; SearchResultsPreview uses it.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
