package uk.co.ralvavio.nbrownapp.products.data.product

import java.util.Currency
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * [ProductDetails] under the names its sample ([ProductDetailsSamples]) gives the fields: the product's [productId]
 * is its product number, its [manufacturerCode] the offer number and its [description] the PIM description.
 */
fun ProductDetails(
    productId: Sku5,
    name: String,
    currency: Currency,
    brands: List<String>,
    manufacturerCode: String,
    variants: List<ProductDetails.Variant>,
    description: String?,
): ProductDetails = ProductDetails(
    sku5 = productId, name = name, currency = currency, brands = brands, offerNumber = manufacturerCode,
    variants = variants, pimDescription = description,
)
