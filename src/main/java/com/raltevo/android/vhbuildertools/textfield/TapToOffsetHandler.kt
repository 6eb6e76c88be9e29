/*
 * Converts a tap position into a text offset using the latest layout result and passes that offset
 * to onClick.
 */
package com.raltevo.android.vhbuildertools.textfield

import com.raltevo.android.vhbuildertools.a2.e
import com.raltevo.android.vhbuildertools.y2.a2

class TapToOffsetHandler(
    private val layoutResult: androidx.compose.runtime.MutableState<a2?>,
    private val onClick: (Int) -> Unit
) : (e) -> Unit {
    override fun invoke(offset: e) {
        val offsetPacked = offset.a
        val result = layoutResult.value
        // Taps that arrive before a layout result exists are dropped without calling onClick.
        if (result != null) {
            onClick(result.m(offsetPacked))
        }
    }
}
