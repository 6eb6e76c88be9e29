package com.raltevo.android.vhbuildertools.extensions

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * `CompositionLocalProvider(value, content)` as the decompiled code calls it: [content] (a decompiled
 * content lambda) is composed at [composer]'s position with [value] provided. [changed] is the
 * caller's change mask; the real provider works out its own.
 */
@Suppress("UNUSED_PARAMETER")
fun provideCompositionLocal(value: ProvidedValue<*>, content: Function2<p, Int, Unit>, composer: p, changed: Int) {
    val body = content.asComposable()
    callComposable(composer) {
        CompositionLocalProvider(value, content = body)
    }
}
