/*
 * Fills a lazy list with options.size entries through lazyListScope.d. Each entry shows a
 * ProductTile for options[index], with a cached OptionClickAction that binds that option to
 * onClick. A divider in ColorPalette.dividerColor follows every entry except the last. Before
 * drawing, each entry combines its scope and index checks into a dirty bit set, and that bit set
 * decides whether the body runs.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.producttile.ProductTile
import com.raltevo.android.vhbuildertools.theme.ColorPalette

class OptionsListBuilder(
    private val options: List<ProductOption>,
    private val onClick: (ProductOption) -> Unit
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {

    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        val options = options
        val onClick = onClick
        val size = options.size
        val key = ListItemAccessor(options)

        val itemContent: (
            androidx.compose.foundation.lazy.LazyItemScope,
            Int,
            com.raltevo.android.vhbuildertools.j1.p,
            Int
        ) -> Unit = { itemScope, index, composer, changed ->
            val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
            var dirty = changed
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(itemScope)) 4 else 2) or changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.e(index)) 32 else 16)
            }
            // Skips the item when neither the scope nor the index changed
            if ((dirty and 0x2db) == 146 && composerImpl.D()) {
                composerImpl.R()
            } else {
                val option = options[index]
                // This branch makes three X calls and three v(false) calls; keep the two counts
                // equal when editing.
                composerImpl.X(-864261155)
                composerImpl.X(-1967539970)
                // Remembers the click action until the callback or the option changes
                val invalid = composerImpl.g(onClick) or composerImpl.g(option)
                var onClickAction = composerImpl.M()
                // A new action is built only when invalid is true or M() returns j1.o.b. Otherwise
                // the stored object is reused, so it must be a () -> Unit for the cast below.
                if (invalid || onClickAction === com.raltevo.android.vhbuildertools.j1.o.b) {
                    onClickAction = OptionClickAction(onClick, option)
                    composerImpl.j0(onClickAction)
                }
                composerImpl.v(false)

                @Suppress("UNCHECKED_CAST")
                ProductTile(option, onClickAction as () -> Unit, composerImpl, 0)

                composerImpl.X(-1967538291)
                // With three options, indexes 0 and 1 get a divider and index 2 does not; a single
                // option gets none.
                if (index < options.lastIndex) {
                    val dividerColor = ColorPalette.dividerColor
                    val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
                    com.raltevo.android.vhbuildertools.a1.z.e(
                        androidx.compose.foundation.layout.a.p(modifier, 16f, 0.0f, 0.0f, 0.0f, 14),
                        dividerColor,
                        0.0f,
                        0.0f,
                        composerImpl,
                        6,
                        12
                    )
                }
                composerImpl.v(false)
                composerImpl.v(false)
            }
        }

        lazyListScope.d(
            size,
            key,
            com.raltevo.android.vhbuildertools.r1.s(-1091073711, true, itemContent)
        )
    }
}
