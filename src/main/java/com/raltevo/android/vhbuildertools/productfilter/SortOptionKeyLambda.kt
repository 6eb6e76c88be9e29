/*
 * Gives every list item the null content type. The lookup still throws on an out-of-range index.
 */
package com.raltevo.android.vhbuildertools.productfilter

import kotlin.jvm.internal.Lambda

public class SortOptionKeyLambda(private val items: List<*>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
