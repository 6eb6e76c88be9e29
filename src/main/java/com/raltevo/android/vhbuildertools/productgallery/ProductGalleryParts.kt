package com.raltevo.android.vhbuildertools.productgallery

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.carousel2.s0
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.media.ImageItem
import com.raltevo.android.vhbuildertools.oa.w
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils

/** A gallery tile's click: calls [onClick]. */
class ImageTileClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/** The click of a one-image gallery: reports image 0 of [images]. */
class SingleImageClickAction(
    private val onImageClick: (Int, List<ImageItem>) -> Unit,
    private val images: List<ImageItem>,
) : () -> Unit {
    override fun invoke() = onImageClick(0, images)
}

/** The scrolling gallery row: one clickable tile per image, each reporting its index with the whole list. */
class ImageGalleryRowContent(
    private val images: List<ImageItem>,
    private val onImageClick: (Int, List<ImageItem>) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(images.size) { index ->
            ProductScreenUtils.ClickableImageTile(
                images[index], { onImageClick(index, images) }, currentComposer.asJ1(), 8
            )
        }
    }
}

/** Recomposes [ProductScreenUtils.ClickableImageTile] with the captured arguments (bit 0 of [changed] forced on). */
class ClickableImageTileRecomposer(
    private val image: ImageItem,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ProductScreenUtils.ClickableImageTile(image, onClick, composer, w.d0(changed or 1))
    }
}

/** Recomposes [ProductScreenUtils.ProductImageGallery] with the captured arguments (bit 0 of [changed] forced on). */
class ProductImageGalleryRecomposer(
    private val listState: s0,
    private val images: List<ImageItem>,
    private val onImageClick: (Int, List<ImageItem>) -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ProductScreenUtils.ProductImageGallery(listState, images, onImageClick, composer, w.d0(changed or 1))
    }
}
