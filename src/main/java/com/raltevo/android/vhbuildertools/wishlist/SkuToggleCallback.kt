package com.raltevo.android.vhbuildertools.wishlist

/** What WishlistSkuCoroutine hands the repository's removal: [HandleRemoveStatusAction]. */
typealias SkuToggleCallback = HandleRemoveStatusAction
