/*
 * Wraps a call to observeEvent as a (Composer, Int) function, passing the stored event, key and
 * default flags; the Int argument is not used.
 */
package com.raltevo.android.vhbuildertools.analytics3

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.address2.observeEvent
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

class ScreenEventComposable(
    private val event: ScreenEvent,
    private val key: Any?,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, index: Int) {
        // The lowest bit of changed is set before UiUtils.interleaveBits transforms it.
        observeEvent(event, key, composer, UiUtils.interleaveBits(changed or 1), defaultFlags)
    }
}
