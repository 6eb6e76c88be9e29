package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * When this element (or a child of it, such as a text field) gains focus, scrolls the scrolling parents so that the
 * element and [offset] of space below it are on screen (so the field is not left under the keyboard's edge).
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.bringIntoViewWithOffset(offset: Dp = 16.dp): Modifier = composed {
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val offsetPx = with(LocalDensity.current) { offset.toPx() }
    val size = remember { arrayOf(IntSize.Zero) }
    this
        .onSizeChanged { size[0] = it }
        .bringIntoViewRequester(requester)
        .onFocusEvent { state ->
            if (state.hasFocus) {
                scope.launch {
                    requester.bringIntoView(
                        Rect(0f, 0f, size[0].width.toFloat(), size[0].height.toFloat() + offsetPx)
                    )
                }
            }
        }
}
