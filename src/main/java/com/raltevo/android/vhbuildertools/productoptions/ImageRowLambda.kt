/*
 * Fills a lazy row with one entry per image. Each entry pairs a content-type accessor with a
 * composable item that draws the image and reports clicks by index.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.composelambda.ComposableLambdaImpl
import com.raltevo.android.vhbuildertools.carousel2.LazyListScope
import com.raltevo.android.vhbuildertools.media.ProductImage
import kotlin.jvm.internal.Lambda

/**
 * Content of the image row: one item per image.
 */
class ImageRowLambda(
    internal val images: List<ProductImage>,
    internal val onImageClick: Function2<List<ProductImage>, Int, Unit>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val list = images
        val function = onImageClick
        val size = list.size
        val accessor = ItemAccessorLambda(list)
        val content = ImagePagerItemContent(list, function, list)
        // The images list serves both as the item source and as the list handed to click
        // callbacks. An empty list adds zero items.
        scope.items(size, accessor, ComposableLambdaImpl(-1091073711, true, content))
    }
}
