package com.raltevo.android.vhbuildertools.lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * The keys of a lazy layout's items as address2 findItemIndex reads them: [size] the item count, [get] the key at an
 * index, [indexOf] the index of a key (-1 when gone).
 */
interface ItemProvider {
    fun size(): Int
    fun get(index: Int): Any
    fun indexOf(key: Any): Int
}

/** The keys of Compose's lazy layout item [provider]. */
@OptIn(ExperimentalFoundationApi::class)
fun ItemProvider(provider: LazyLayoutItemProvider): ItemProvider = object : ItemProvider {
    override fun size(): Int = provider.itemCount
    override fun get(index: Int): Any = provider.getKey(index)
    override fun indexOf(key: Any): Int = provider.getIndex(key)
}
