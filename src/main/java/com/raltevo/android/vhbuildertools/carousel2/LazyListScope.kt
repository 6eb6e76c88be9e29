package com.raltevo.android.vhbuildertools.carousel2

import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.p

/** R8's name for Compose's `LazyListScope`: the receiver of `LazyColumn`/`LazyRow` content. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

/** R8's name for Compose's `LazyItemScope`: the receiver of one lazy item's content. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

/**
 * R8's `LazyListScope.items(count, contentType, itemContent)` (the real `items` with no key): [count] items, each of
 * the [contentType] given for its index, drawn by the decompiled [itemContent] (scope, index, composer, changed).
 * Callers reach it through a same-package `items` that forwards here (see productfilter/productoptions LazyItems.kt).
 */
fun LazyListScope.itemsWithContentType(
    count: Int,
    contentType: (Int) -> Any?,
    itemContent: Function4<LazyItemScope, Int, p, Int, Unit>
) {
    val content = itemContent.asComposable()
    items(count, contentType = contentType) { index -> content(this, index) }
}
