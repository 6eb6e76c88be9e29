/*
 * Adapts a per-item content-type function to an index-based one by looking the item up in items
 * first.
 */
package com.raltevo.android.vhbuildertools.productfilter2

/**
 * @param contentType [Function1<kotlin.Any?, kotlin.Any?>]
 * @param items [List<*>]
 */
private class IndexedItemContent(
    private val contentType: Function1<kotlin.Any?, kotlin.Any?>,
    private val items: List<*>
) : Function1<Int, kotlin.Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
