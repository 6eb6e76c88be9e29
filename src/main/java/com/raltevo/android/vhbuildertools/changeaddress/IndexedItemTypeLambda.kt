/*
 * Turns an item-based content-type function into an index-based one by first reading items[index].
 */
package com.raltevo.android.vhbuildertools.changeaddress

internal class IndexedItemTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
