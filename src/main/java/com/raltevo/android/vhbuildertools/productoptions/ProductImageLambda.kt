/*
 * Keeps a nullable image URL, a click handler and one flag value, and each invoke calls
 * ProductScreenUtils.ClickableImageTile with them; unlike the other wrappers, it passes no default
 * mask.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.image.ImageUrl
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import kotlin.jvm.internal.Lambda

class ProductImageLambda(
    private val imageUrl: ImageUrl?,
    private val onImageClick: () -> Unit,
    private val changedBits: Int
) : Lambda<Unit>(2), Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // imageUrl may be null and is passed on as it is; changedBits gets its low bit set before
        // d0, so 2 becomes 3.
        ProductScreenUtils.ClickableImageTile(
            imageUrl,
            onImageClick,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changedBits or 1)
        )
    }
}
