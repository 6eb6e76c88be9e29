/*
 * Restart lambda for ProductImageRow. It stores the list state, the images, the click callback and
 * the changed word, and calls ProductImageRow again with them when invoked.
 */
package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.foundation.lazy.LazyListState
import com.raltevo.android.vhbuildertools.composeflags.ChangedFlags
import com.raltevo.android.vhbuildertools.media.ProductImage
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the horizontal list of product images with the captured arguments.
 */
class ImageListContent(
    internal val listState: LazyListState,
    internal val images: List<ProductImage>,
    internal val onImageClick: Function2<List<ProductImage>, Int, Unit>,
    internal val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Unlike the selector lambdas, there is no default word here. Only changed, with its
        // lowest bit set, goes through ChangedFlags.update.
        ProductScreenUtils.ProductImageRow(
            listState,
            images,
            onImageClick,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }
}
