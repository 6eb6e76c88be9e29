package com.raltevo.android.vhbuildertools.productfilter

import com.raltevo.android.vhbuildertools.carousel2.LazyItemScope
import com.raltevo.android.vhbuildertools.carousel2.LazyListScope
import com.raltevo.android.vhbuildertools.carousel2.itemsWithContentType
import com.raltevo.android.vhbuildertools.j1.p

/** R8's three-argument `LazyListScope.items(count, contentType, itemContent)` as this package calls it. */
internal fun LazyListScope.items(
    count: Int,
    contentType: (Int) -> Any?,
    itemContent: Function4<LazyItemScope, Int, p, Int, Unit>
) = itemsWithContentType(count, contentType, itemContent)

/** The default per-item content type of Compose's `items(list)`: `{ null }`. */
class NullFilterClickLambda private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullFilterClickLambda()
    }
}

/** The same default per-item content type (`{ null }`), under the name the filter list uses. */
class DefaultFilterContentType private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val instance = DefaultFilterContentType()
    }
}

/** Compose's `items(list)` content type by index: [contentType] of the item at that index. */
class IndexedContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/** [IndexedContentTypeLambda] under the name the filter list uses. */
typealias FilterContentType = IndexedContentTypeLambda
