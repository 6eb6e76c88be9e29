/*
 * A SheetEvent that carries a list of ProductImage values.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.images.ProductImage

class ProductImagesEvent(val images: List<ProductImage>, index: Int) : SheetEvent()
