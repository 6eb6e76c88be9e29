package uk.co.ralvavio.nbrownapp.utils

/**
 * A product as the wishlist analytics events describe it. [fromProductId] makes one from a product
 * number alone, so the other fields are empty and the price 0 (the page has no more at that point).
 */
data class WishlistProduct(
    val productId: String,
    val name: String = "",
    val brand: String = "",
    val price: Double = 0.0,
    val variant: String = "",
) {
    companion object {
        /** The product [productId] names, or null for a blank id. */
        @JvmStatic
        fun fromProductId(productId: String): WishlistProduct? =
            if (productId.isBlank()) null else WishlistProduct(productId)
    }
}
