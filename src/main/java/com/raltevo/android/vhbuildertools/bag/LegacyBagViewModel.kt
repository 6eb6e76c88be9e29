/*
 * Pairs a row view type with the bag item shown in that row.
 */
package com.raltevo.android.vhbuildertools.bag

data class LegacyBagViewModel(
    @JvmField
    val viewType: Int,
    @JvmField
    val bagWishlistItem: BagItem
)
