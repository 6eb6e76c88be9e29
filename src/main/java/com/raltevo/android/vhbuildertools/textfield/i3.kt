package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.ui.geometry.Offset

/**
 * What a text field's drag gestures report (R8's `i3`, foundation's text drag observer): a press ([onDown], [onUp])
 * and a drag ([onStart], [onDrag] by a delta, then [onStop] or [onCancel]). Positions are in the field's pixels.
 */
interface i3 {
    fun onDown(point: Offset)

    fun onUp()

    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
