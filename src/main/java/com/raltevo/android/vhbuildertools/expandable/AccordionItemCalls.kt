package com.raltevo.android.vhbuildertools.expandable

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.AnimatedVectorIcon

/**
 * `k40.j.v`, R8's name of the accordion item ([AnimatedVectorIcon]) in the merged class [ExpandableSectionContent]
 * calls it through: the same arguments, handed on.
 */
@Suppress("UnusedReceiverParameter")
fun com.raltevo.android.vhbuildertools.k40.j.v(
    title: String,
    expanded: Boolean,
    onExpandClick: Function2<String, Boolean, Unit>,
    content: Function2<p, Int, Unit>,
    composer: p,
    changed: Int,
    defaults: Int,
) = AnimatedVectorIcon(title, expanded, onExpandClick, content, composer, changed, defaults)
