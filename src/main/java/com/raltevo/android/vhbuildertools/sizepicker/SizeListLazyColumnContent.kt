/*
 * Fills a lazy list with one item per entry in sizes. It hands the list, recommended size and
 * click handler to SizeItemContent for each item's body, and hands the list to IndexedItemMapper
 * for the content type.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.foundation.lazy.LazyListScope
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SizeListLazyColumnContent(
    private val sizes: List<NamedProduct>,
    private val recommendedSize: NamedProduct,
    private val onSizeClick: (NamedProduct) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // An empty sizes list adds no items.
        scope.items(
            count = sizes.size,
            contentType = IndexedItemMapper(NullSelector, sizes),
            itemContent = SizeItemContent(sizes, recommendedSize, onSizeClick),
        )
    }
}
