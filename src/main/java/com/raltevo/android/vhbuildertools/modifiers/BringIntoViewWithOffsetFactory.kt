/*
 * Builds a modifier that, whenever the element gains focus, scrolls into view a rectangle covering
 * its last measured size plus the extra offset below it. onSizeChanged writes the size into a
 * remembered array, and the focus handler reads it. The request runs in a remembered coroutine
 * scope because bringIntoView suspends.
 */
package com.raltevo.android.vhbuildertools.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import kotlinx.coroutines.launch
import com.raltevo.android.vhbuildertools.v1.p as UiModifier

/**
 * The composed-modifier factory of a text field that, when focused, scrolls itself into view together with
 * [offset] pixels below it (room for a keyboard toolbar or a message under the field).
 */
@OptIn(ExperimentalFoundationApi::class)
class BringIntoViewWithOffsetFactory(private val offset: Float) : Function3<UiModifier, p, Int, UiModifier> {
    override fun invoke(modifier: UiModifier, composer: p, changed: Int): UiModifier = callComposableForResult(composer) {
        val requester = remember { BringIntoViewRequester() }
        val scope = rememberCoroutineScope()
        // Index 0 holds the width and index 1 the height. Both stay 0 until the first size change,
        // so a focus before that brings into view only a zero-wide strip as tall as the offset.
        val size = remember { IntArray(2) }
        UiModifier.of(
            modifier
                .bringIntoViewRequester(requester)
                .onSizeChanged { s: IntSize -> size[0] = s.width; size[1] = s.height }
                .onFocusEvent { state ->
                    if (state.isFocused) {
                        scope.launch {
                            // For a 300x120 field with offset 48, the requested rectangle runs
                            // from (0,0) to (300,168).
                            requester.bringIntoView(Rect(0f, 0f, size[0].toFloat(), size[1] + offset))
                        }
                    }
                }
        )
    }
}
