package com.raltevo.android.vhbuildertools.shop

/**
 * A shop category as the shop menu lists it: its [name], the catalogue [path] of its products
 * ("/shop/c/..."), and its sub-categories, [children], null for a leaf. Passed between screens as
 * JSON (Gson), so it holds only these fields.
 */
data class Category(
    val path: String,
    val name: String,
    val children: List<Category>?,
) {
    /** The search the product list runs for this category: its catalogue path. */
    val searchTerm: String
        get() = path
}
