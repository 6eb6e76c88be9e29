package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/*
 * TitledSection, TitledCard and HeaderContentLayout in the form compiled callers call them (the sheet previews and
 * restart lambdas in bottomsheet3): the composer and its flags as trailing arguments. Bit 1 of `default` leaves
 * `expanded` false, bit 2 leaves `onClick` a no-op, as the composables' own defaults.
 */

/** TitledSection for compiled callers (see [y0.c]). */
fun TitledSection(
    title: String,
    expanded: Boolean,
    onClick: (() -> Unit)?,
    content: ColumnScope.(p, Int) -> Unit,
    composer: p,
    changed: Int,
    default: Int,
) = y0.c(title, expanded, onClick, content, composer, changed, default)

/** TitledCard for compiled callers. */
fun TitledCard(title: String, expanded: Boolean, onClick: (() -> Unit)?, composer: p, changed: Int, default: Int) {
    val showBack = if (default and 2 != 0) false else expanded
    val click: () -> Unit = if (default and 4 != 0 || onClick == null) ({}) else onClick
    callComposable(composer) { TitledCard(title, showBack, click) }
}

/** HeaderContentLayout for compiled callers (see [y0.d]). */
fun HeaderContentLayout(header: (p, Int) -> Unit, content: ColumnScope.(p, Int) -> Unit, composer: p, changed: Int) =
    y0.d(header, content, composer, changed)
