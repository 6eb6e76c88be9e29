/*
 * Returns null for any input, and CarouselRowContent uses it as its per-index function.
 */
package com.raltevo.android.vhbuildertools.reviews

import kotlin.jvm.internal.Lambda

internal object NoContentType : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
