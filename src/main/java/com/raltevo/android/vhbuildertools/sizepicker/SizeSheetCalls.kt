package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.producttile.k
import com.raltevo.android.vhbuildertools.productoptions.runComposable
import com.raltevo.android.vhbuildertools.shop2.e
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import com.raltevo.android.vhbuildertools.v7.c

/*
 * The size sheet in the JVM forms its restart lambdas call: the fit-finder button over the list of sizes; a size tap
 * or the fit finder sends the result back ([SizeSelectedHandler], [ZaldenexSelectedAction]).
 */

/** The semi-bold weight (600) under R8's name (`d3.t0.x0`), for the recommended-size label. */
internal val FontWeight.Companion.x0: FontWeight get() = com.raltevo.android.vhbuildertools.d3.t0.x0.real

/** R8's `LazyListScope.items(count, contentType, itemContent)` with a decompiled item block. */
internal fun LazyListScope.items(count: Int, contentType: (Int) -> Any?, itemContent: Function4<LazyItemScope, Int, p, Int, Unit>) {
    val content = itemContent.asComposable()
    items(count, contentType = contentType) { index -> content(this, index) }
}

/** The sizes as a list ([SizeListLazyColumnContent]); [recommendedSize] is marked. */
@Suppress("UNUSED_PARAMETER")
fun CoroutineLauncher.SizeList(
    sizes: List<NamedProduct>,
    recommendedSize: NamedProduct,
    onSizeClick: (NamedProduct) -> Unit,
    composer: Composer,
    changed: Int
) = composer.runComposable {
    val content = SizeListLazyColumnContent(sizes, recommendedSize, onSizeClick)
    LazyColumn { content.invoke(this) }
}

/** The sheet's list of sizes; a tap reports the size to [onSizeSelected]; [recommendedSize] (if any) is marked. */
@Suppress("UNUSED_PARAMETER")
fun c.g(
    sizes: List<NamedProduct>,
    recommendedSize: NamedProduct?,
    onSizeSelected: (NamedProduct) -> Unit,
    composer: p,
    changed: Int
) = callComposable(composer) {
    LazyColumn {
        items(sizes.size) { index ->
            val size = sizes[index]
            com.raltevo.android.vhbuildertools.shop2.SizeItem(size, size == recommendedSize, SizeClickAction(onSizeSelected, size))
        }
    }
}

/** The whole size sheet: the fit-finder button when [zaldenexEnabled], then the sizes; both answer [resultBackNavigator]. */
@Suppress("UNUSED_PARAMETER")
fun c.d(
    sizes: List<NamedProduct>,
    recommendedSize: NamedProduct?,
    zaldenexEnabled: Boolean,
    resultBackNavigator: e,
    composer: p,
    changed: Int
) = callComposable(composer) {
    Column {
        k.g(zaldenexEnabled, ZaldenexSelectedAction(resultBackNavigator), currentJ1Composer, 0)
        c.g(sizes, recommendedSize, SizeSelectedHandler(resultBackNavigator), currentJ1Composer, 0)
    }
}

/** [com.raltevo.android.vhbuildertools.shop2.SizeItem] at the position of the decompiled [composer] ([SizeItemContent]). */
@Suppress("UNUSED_PARAMETER")
fun com.raltevo.android.vhbuildertools.shop2.ComposeHelpers.SizeItem(
    size: NamedProduct,
    isRecommendedSize: Boolean,
    onClick: () -> Unit,
    composer: p,
    changed: Int
) = callComposable(composer) { com.raltevo.android.vhbuildertools.shop2.SizeItem(size, isRecommendedSize, onClick) }
