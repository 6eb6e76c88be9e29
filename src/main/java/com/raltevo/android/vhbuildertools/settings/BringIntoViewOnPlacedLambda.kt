/*
 * Focus-change callback that acts only when the focus state's a() is true and layout coordinates
 * have been stored in the shared MutableState. It then launches a coroutine that asks the
 * BringIntoViewRequester to bring the element's bounds, shifted down by yOffsetPx, into view. The
 * coordinates are written separately, for example by a capture callback like
 * CoordinatesCaptureLambda. A focus event that arrives before any coordinates are stored therefore
 * does nothing.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.settings

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.layout.LayoutCoordinates
import com.raltevo.android.vhbuildertools.address2.y0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class BringIntoViewOnPlacedLambda(
    private val coroutineScope: CoroutineScope,
    private val coords: MutableState<LayoutCoordinates?>,
    private val yOffsetPx: Float,
    private val bringIntoViewRequester: BringIntoViewRequester
) : Function1<FocusState, Unit> {
    override fun invoke(event: FocusState) {
        // The state is read once, so the null check and the launched coroutine both use the same
        // coordinates even if the state changes in the meantime.
        val layoutCoords = coords.value
        if ((event as FocusStateImpl).a() && layoutCoords != null) {
            coroutineScope.launch {
                val rect = y0.K(layoutCoords)
                // Same bounds moved down by the offset
                val bounds = com.raltevo.android.vhbuildertools.a2.g(
                    rect.a,
                    rect.b + yOffsetPx,
                    rect.c,
                    rect.d + yOffsetPx
                )
                // When yOffsetPx is zero or negative, null is passed instead of the shifted
                // bounds.
                val rectOrNull = if (yOffsetPx > 0f) bounds else null
                (bringIntoViewRequester as androidx.compose.foundation.relocation.BringIntoViewRequester).a(rectOrNull)
            }
        }
    }

}
