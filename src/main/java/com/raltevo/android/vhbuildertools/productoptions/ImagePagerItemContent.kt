/*
 * Per-item content of the lazy image row. It works out whether its scope and index changed, then
 * either skips the item or draws the ProductImage at that index with a click handler that reports
 * the same index.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.carousel2.LazyItemScope
import com.raltevo.android.vhbuildertools.media.ProductImage
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import kotlin.jvm.internal.Lambda

/**
 * Item of the image row: shows the image at the given index.
 */
class ImagePagerItemContent(
    internal val items: List<*>,
    internal val onImageClick: Function2<List<ProductImage>, Int, Unit>,
    internal val images: List<ProductImage>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var local = changed
        // When the caller left the scope bits (0xe) empty, the composer is asked instead: 0x4
        // means changed, 0x2 means the same.
        if ((changed and 0xe) == 0) {
            local = local or if ((composer as ComposerImpl).changed(scope)) 0x4 else 0x2
        }
        if ((changed and 0x70) == 0) {
            // The index bits (0x70) are filled the same way, using 0x20 for changed and 0x10 for
            // the same.
            local = local or if ((composer as ComposerImpl).changedInt(index)) 0x20 else 0x10
        }
        // With scope the same (0x2) and index the same (0x10), local masked by 0x2db is only 0x12
        // unless the caller also passed 0x80. The skip therefore needs that bit to be set as well.
        if ((local and 0x2db) != 0x92 || !(composer as ComposerImpl).getSkipping()) {
            val marker = CompositionLocals.marker
            // The item is read from items, not images, and then cast. ImageRowLambda passes the
            // same list as both.
            val image = items[index] as ProductImage
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(0x419a8ef1)
            ProductScreenUtils.ProductImageItem(
                image,
                ImageClickAtIndexLambda(onImageClick, images, index),
                impl,
                0x8
            )
            impl.end(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
