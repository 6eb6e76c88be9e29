/*
 * Adapts the material ModalBottomSheetLayout and rememberModalBottomSheetState to callers that
 * pass colours as packed Long values, the elevation as a dp float, slots as untyped functions and
 * a default bitmask. c remembers a sheet state and returns it as an e9. Passing that e9 to a lets
 * the caller drive the same sheet the layout shows. a converts both slots before composing and
 * resolves the state and colours inside the composition.
 */
package com.raltevo.android.vhbuildertools.a1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's ModalBottomSheetKt (material): [a] is `ModalBottomSheetLayout(sheetContent, modifier, sheetState,
 * sheetGesturesEnabled, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor, content)` and
 * [c] is `rememberModalBottomSheetState(initialValue, animationSpec, skipHalfExpanded)`. Colours are packed as `Long`,
 * the elevation is in dp, and bit i of `default` leaves argument i to the real default.
 */
@OptIn(ExperimentalMaterialApi::class)
object y8 {

    /**
     * The slot casts check only that the objects are a Function3 and a Function2, not their
     * parameter types, so callers must pass functions that take a composer p and an Int. A set bit
     * or a null object argument falls back to the material default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        sheetContent: Function3<*, *, *, *>,
        modifier: Modifier?,
        sheetState: e9?,
        sheetGesturesEnabled: Boolean,
        sheetShape: Shape?,
        sheetElevation: Float,
        sheetBackgroundColor: Long,
        sheetContentColor: Long,
        scrimColor: Long,
        content: Function2<*, *, *>,
        composer: p,
        changed: Int,
        default: Int
    ) {
        val sheet = scoped<ColumnScope>(sheetContent as Function3<Nothing, p, Int, Unit>) { it }
        val body = (content as Function2<p, Int, Unit>).asComposable()
        callComposable(composer) {
            val state = if (default.isDefault(2) || sheetState == null) {
                // Without a caller's state (bit 2 set, or null), a remembered state starting at
                // Hidden is used; nothing outside holds it, so nothing outside can show the sheet.
                rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            } else {
                sheetState.real
            }
            // Resolved before the layout because sheetContentColor defaults to contentColorFor of
            // this background.
            val background = if (default.isDefault(6)) MaterialTheme.colors.surface else c0.unpack(sheetBackgroundColor)
            // sheetShape falls back to shapes.large on bit 4 or on null. sheetContent, at index 0,
            // has no bit and is used as given.
            ModalBottomSheetLayout(
                sheetContent = sheet,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                sheetState = state,
                sheetGesturesEnabled = if (default.isDefault(3)) true else sheetGesturesEnabled,
                sheetShape = if (default.isDefault(4)) MaterialTheme.shapes.large else sheetShape ?: MaterialTheme.shapes.large,
                sheetElevation = if (default.isDefault(5)) ModalBottomSheetDefaults.Elevation else Dp(sheetElevation),
                sheetBackgroundColor = background,
                sheetContentColor = if (default.isDefault(7)) contentColorFor(background) else c0.unpack(sheetContentColor),
                scrimColor = if (default.isDefault(8)) ModalBottomSheetDefaults.scrimColor else c0.unpack(scrimColor),
                content = body
            )
        }
    }

    /**
     * The remembered sheet state, starting at [initialValue]; with [skipHalfExpanded] the sheet never rests half open.
     * The same [e9] is given back while the real state is kept.
     */
    @JvmStatic
    fun c(
        initialValue: ModalBottomSheetValue,
        animationSpec: AnimationSpec<Float>?,
        skipHalfExpanded: Boolean,
        composer: p,
        changed: Int
    ): e9 = callComposableForResult(composer) {
        // A null animationSpec gives SwipeableDefaults.AnimationSpec. The library throws
        // IllegalArgumentException when skipHalfExpanded is combined with a HalfExpanded
        // initialValue.
        val state = rememberModalBottomSheetState(
            initialValue = initialValue,
            animationSpec = animationSpec ?: SwipeableDefaults.AnimationSpec,
            skipHalfExpanded = skipHalfExpanded
        )
        // Keyed on the state, so the same e9 is returned on each recomposition.
        remember(state) { e9(state) }
    }
}
