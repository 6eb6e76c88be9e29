@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.settings

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import com.raltevo.android.vhbuildertools.address2.y0
/*
 * The library members the settings package's focus lambda (BringIntoViewOnPlacedLambda) calls under R8's names.
 */

/** `FocusStateImpl.isFocused`. */
internal fun FocusStateImpl.a(): Boolean = isFocused

/**
 * R8-merged `LayoutCoordinatesKt.boundsInRoot`. GUESSED: K is the name just before L, which the session-replay
 * masker reads as the window bounds (boundsInWindow follows boundsInRoot in the library).
 */
internal fun y0.K(coordinates: LayoutCoordinates): com.raltevo.android.vhbuildertools.a2.g =
    com.raltevo.android.vhbuildertools.a2.g.of(coordinates.boundsInRoot())

/** `BringIntoViewRequester.bringIntoView(rect)`; a null [rect] brings the requester's whole bounds into view. */
internal suspend fun BringIntoViewRequester.a(rect: com.raltevo.android.vhbuildertools.a2.g?) = bringIntoView(rect?.real)
