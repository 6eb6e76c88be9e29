/*
 * Gives composables one static entry point that provides a composition local value around their
 * content.
 */
package com.raltevo.android.vhbuildertools.locals

import androidx.compose.runtime.ProvidedValue
import com.raltevo.android.vhbuildertools.extensions.provideCompositionLocal
import com.raltevo.android.vhbuildertools.j1.p

/** `CompositionLocalProvider(value, content)` as the decompiled composables call it. */
object ActivityNavigationKt {
    /**
     * Forwards all four arguments unchanged, so composer and changed come from the calling
     * composable.
     */
    fun provideLocal(value: ProvidedValue<*>, content: Function2<p, Int, Unit>, composer: p, changed: Int) =
        provideCompositionLocal(value, content, composer, changed)
}
