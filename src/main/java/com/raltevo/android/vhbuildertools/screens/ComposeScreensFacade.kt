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

    /**
     * The credit brand top bar ([com.raltevo.android.vhbuildertools.components.creditBrandHeader]) under the name the
     * step-two title calls it by (R8 merged it into `addressSelectionScreen`): [title] the brand, [onNavigateBack] the
     * back arrow, left out when bit 1 of [default] is set.
     */
    @Suppress("UNCHECKED_CAST")
    fun addressSelectionScreen(title: String, onNavigateBack: Function0<*>?, composer: p, changed: Int, default: Int) =
        callComposable(composer) {
            com.raltevo.android.vhbuildertools.components.creditBrandHeader(
                title,
                (onNavigateBack as Function0<Unit>?)?.takeIf { default and 2 == 0 },
            )
        }
}
