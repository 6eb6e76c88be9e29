package com.raltevo.android.vhbuildertools.productoptions

import kotlin.jvm.internal.Lambda

/**
 * Content type of a list item: reads the item and gives no type.
 */
class ItemAccessorLambda(internal val items: List<*>) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The read is kept so that an out-of-range index still throws. Its value is discarded and
        // null is returned for every item.
        items[index]
        return null
    }
}
