/*
 * A sealed base for products shown with an image, storing a SKU, name and thumbnail URL that are
 * set once at construction; ThumbnailProduct and ThumbnailVariant are its subclasses.
 */
package com.raltevo.android.vhbuildertools.h10

import com.raltevo.android.vhbuildertools.network3.ImageUrl
import uk.co.ralvavio.nbrownapp.utils.Sku7

sealed class ProductBase {
    val sku: Sku7
    val name: String
    val thumbnailUrl: ImageUrl

    constructor(sku: Sku7, name: String, thumbnailUrl: ImageUrl) {
        this.sku = sku
        this.name = name
        this.thumbnailUrl = thumbnailUrl
    }
}
