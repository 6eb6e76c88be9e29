package com.raltevo.android.vhbuildertools.v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The fold step of `Composer.materialize` at the position of [composer]: the chain so far followed by [element],
 * materialized (a composed element is replaced by what its factory builds; any other is kept as it is).
 */
class l(private val composer: com.raltevo.android.vhbuildertools.j1.p) : Function2<Modifier, Modifier.Element, Modifier> {
    override fun invoke(acc: Modifier, element: Modifier.Element): Modifier = acc.then(composer.composer.materialize(element))
}
