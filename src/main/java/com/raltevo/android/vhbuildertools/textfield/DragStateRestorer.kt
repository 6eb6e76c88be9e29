/*
 * Rebuilds a TextFieldScrollerPosition from a saved list that holds a Float at index 0 and a
 * Boolean at index 1.
 */
package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
internal object DragStateRestorer : (List<Any?>) -> TextFieldScrollerPosition {
    override fun invoke(stateMap: List<Any?>): TextFieldScrollerPosition {
        // true selects Vertical; a shorter list or wrong element types throw.
        val orientation = if (stateMap[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        return TextFieldScrollerPosition(orientation, stateMap[0] as Float)
    }
}
