package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.locale.CountryConfig

/*
 * The add-to-cart event as the product page's add-to-bag answer builds it, joined to
 * [AddToCartEvent] and [EcommerceItem]: the item's price is the event's value, in the site's
 * currency. The page's extra item fields (style id, variant key) have no parameter there and are
 * not sent; the app version is not an event parameter either.
 */

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AddToCartEvent(oldPrice: Double, item: EcommerceItem, appVersion: String): AddToCartEvent =
    AddToCartEvent(oldPrice, CountryConfig.getCurrency(), item)

@Suppress("FunctionName", "UNUSED_PARAMETER", "LocalVariableName")
fun EcommerceItem(
    brand: String,
    item_id: String,
    price: Float?,
    category: String?,
    size: String?,
    quantity: Int,
    styleid: String,
    variantId: String,
    variantKey: String,
    variantInStock: String,
    variant: String,
): EcommerceItem = EcommerceItem(
    id = item_id,
    name = variant,
    price = price,
    itemBrand = brand,
    itemVariant = size,
    quantity = quantity.toLong(),
    itemCategory = category,
    itemInStock = variantInStock,
    itemOptionNumber = variantId,
)
