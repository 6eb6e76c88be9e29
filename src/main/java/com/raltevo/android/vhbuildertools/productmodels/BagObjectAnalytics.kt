package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.analytics3.EcommerceItem
import com.raltevo.android.vhbuildertools.analytics3.EcommerceItemParams

/*
 * The analytics item builders under the parameter names [BagObject] passes: its "category" is the
 * line's variant text and its "subCategory" the product's first category.
 */

/** A bag line as a short analytics item. */
internal fun EcommerceItemParams(
    id: String,
    name: String,
    category: String,
    subCategory: String?,
    price: Float?,
    item_brand: String,
    quantity: Int?
): EcommerceItemParams = EcommerceItemParams(
    id = id,
    name = name,
    itemVariant = category,
    itemBrand = item_brand,
    price = price,
    itemCategory = subCategory,
    quantity = quantity?.toLong()
)

/** A bag line as a full analytics item. */
internal fun EcommerceItem(
    id: String,
    name: String,
    price: Float?,
    category: String,
    variant: String,
    quantity: Int?,
    item_brand: String,
    colour: String,
    onSale: String,
    backInStock: String,
    size: String
): EcommerceItem = EcommerceItem(
    id = id,
    name = name,
    price = price,
    itemBrand = item_brand,
    itemVariant = variant,
    quantity = quantity?.toLong(),
    itemCategory = category,
    itemColour = colour,
    itemIsOnSale = onSale,
    itemInStock = backInStock,
    itemOptionNumber = size
)

/**
 * A bag line as the short analytics item ([BagObject.toSummary]) the begin-checkout event lists
 * (checkout2.PaymentSummaryRequest imports it by name; the confirmation's purchase event takes the full one).
 */
fun BagObject.toEcommerceItem(): EcommerceItemParams = toSummary()
