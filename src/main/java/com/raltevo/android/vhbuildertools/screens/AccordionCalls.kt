package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.j1.p as Composer

/**
 * `k40.j.a` (R8's name of the accordion, [ExpandableSection]) as ComposeScreensKt.kt calls it through the merged
 * class: the same arguments, handed on.
 */
fun com.raltevo.android.vhbuildertools.k40.j.a(
    expanded: Boolean,
    onExpandClick: Function2<*, *, *>,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ExpandableSection(expanded, onExpandClick, content, composer, changed, defaults)
