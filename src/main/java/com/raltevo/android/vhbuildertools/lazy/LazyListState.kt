package com.raltevo.android.vhbuildertools.lazy

/** Compose's LazyListState under the name the product page's image row (productoptions.ImageListContent) imports. */
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
