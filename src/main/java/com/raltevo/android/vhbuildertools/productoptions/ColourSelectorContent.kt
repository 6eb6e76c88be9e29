/*
 * Restart lambda for the colour selector. It holds the arguments of one ColourSelector call and,
 * when invoked with a composer, calls ColourSelector again with those same values.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.composeflags.ChangedFlags
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Re-runs the colour selector with the captured arguments.
 */
class ColourSelectorContent(
    internal val selected: Sku7,
    internal val colours: List<ProductBase>,
    internal val onSelectColourClick: Function0<Unit>,
    internal val modifier: Modifier,
    internal val changed: Int,
    internal val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument of invoke is ignored. The stored changed word gets its lowest bit set
        // before ChangedFlags.update, and default is passed through unchanged.
        ProductSelectorsKt.ColourSelector(
            selected,
            colours,
            onSelectColourClick,
            modifier,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}
