package com.raltevo.android.vhbuildertools.productdetail

import java.io.Serializable

/**
 * Immutable data class which represents a cell in the size and colour selector list.
 *
 * @param isOutOfStock Is the size or colour out of stock? - false if item is in stock.
 * @param displayName The format name of the size or colour.
 * @param thumbnailUrl Url to the thumbnail icon. Can be NULL if no valid one exists.
 * @param isRecommendedSize if this size is recommended for the user by Zaldenex
 * @param price size price. Defaults to 0.0f
 * @param wasPrice previous size price. Defaults to 0.0f
 */
data class SizeColourSelectorOptionObject(
    val isOutOfStock: Boolean,
    val displayName: String,
    val thumbnailUrl: String?,
    val isRecommendedSize: Boolean = false,
    val price: Float = 0f,
    val wasPrice: Float = 0f
) : Serializable
