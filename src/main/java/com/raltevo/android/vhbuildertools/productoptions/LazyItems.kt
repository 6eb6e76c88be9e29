package com.raltevo.android.vhbuildertools.productoptions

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
