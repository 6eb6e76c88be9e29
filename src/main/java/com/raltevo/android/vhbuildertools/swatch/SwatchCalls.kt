/*
 * Runs composable calls given in two foreign shapes as plain Compose: an item block typed as a
 * four-argument function becomes a lazy list's rows, and the colour picker taking an explicit
 * composer runs at that composer's position.
 */
package com.raltevo.android.vhbuildertools.swatch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import com.raltevo.android.vhbuildertools.address2.showColourPicker
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.shop2.e

/** R8's `LazyListScope.items(count, contentType, itemContent)` with a decompiled item block ([ColourListBuilder]). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.d(count: Int, contentType: (Int) -> Any?, itemContent: s) {
    // The generic arguments are unchecked, so a block expecting other types fails only when a row
    // invokes it; it is converted once for all rows.
    val content = (itemContent as Function4<LazyItemScope, Int, p, Int, Unit>).asComposable()
    // Each row passes its item scope and index.
    items(count, contentType = contentType) { index -> content(this, index) }
}

/** The colour sheet ([showColourPicker]) at the position of the decompiled [composer] ([ColourSheetPreview]). */
@Suppress("UNUSED_PARAMETER")
fun showColourPicker(colours: List<ProductBase>, resultBackNavigator: e, composer: p, changed: Int) =
    callComposable(composer) { showColourPicker(colours, resultBackNavigator) }
