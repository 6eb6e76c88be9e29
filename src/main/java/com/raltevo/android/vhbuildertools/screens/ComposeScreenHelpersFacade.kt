package com.raltevo.android.vhbuildertools.screens

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.k40.b
import com.raltevo.android.vhbuildertools.r1.s

/** The helpers Kotlin callers name through the Java facade of ComposeScreenHelpersKt.kt. */
object ComposeScreenHelpersKt {

    /** `stringResource(id)` at the position of the decompiled [composer]. */
    fun stringResource(composer: p, id: Int): String = b.O(composer, id)

    /** modifierMaterializerOf: see [materializerOf]. */
    fun materializerOf(modifier: Modifier): s = b.H(modifier)
}
