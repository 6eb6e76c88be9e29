/*
 * A thumbnail product adds no fields and hands the SKU, name and thumbnail URL straight to
 * ProductBase.
 */
package com.raltevo.android.vhbuildertools.h10

import com.raltevo.android.vhbuildertools.network3.ImageUrl
import uk.co.ralvavio.nbrownapp.utils.Sku7

class ThumbnailProduct : ProductBase {
    constructor(sku7: Sku7, name: String, thumbnailUrl: ImageUrl) : super(sku = sku7, name = name, thumbnailUrl = thumbnailUrl)
}
