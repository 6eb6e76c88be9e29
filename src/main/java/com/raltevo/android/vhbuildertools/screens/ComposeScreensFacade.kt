package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource as resourceString
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.k40.b

/**
 * The screen helpers Kotlin callers name through the Java facade of ComposeScreensKt.kt (`ComposeScreensKt.x`):
 * string resources and the spacer.
 */
object ComposeScreensKt {

    /** The string resource [resId], for source-level composables. */
    @Composable
    fun getStringRes(resId: Int): String = resourceString(resId)

    /** The string resource [resId] at the position of the decompiled [composer]. */
    fun getStringRes(composer: p, resId: Int): String = b.O(composer, resId)

    /** `stringResource(id)` at the position of the decompiled [composer]. */
    fun stringResource(composer: p, id: Int): String = b.O(composer, id)

    /** `Spacer(modifier)` at the position of the decompiled [composer]. */
    fun spacer(composer: p, modifier: Modifier) = callComposable(composer) { Spacer(modifier) }
}
