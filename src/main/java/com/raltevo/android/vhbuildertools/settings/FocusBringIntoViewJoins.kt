@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.raltevo.android.vhbuildertools.settings

import androidx.compose.ui.layout.boundsInRoot
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.o2.q0
import com.raltevo.android.vhbuildertools.u0.g
import com.raltevo.android.vhbuildertools.z1.b0

/*
 * The library members the settings package's focus lambda (BringIntoViewOnPlacedLambda) calls under R8's names.
 */

/** `FocusStateImpl.isFocused`. */
internal fun b0.a(): Boolean = isFocused

/**
 * R8-merged `LayoutCoordinatesKt.boundsInRoot`. GUESSED: K is the name just before L, which the session-replay
 * masker reads as the window bounds (boundsInWindow follows boundsInRoot in the library).
 */
internal fun y0.K(coordinates: q0): com.raltevo.android.vhbuildertools.a2.g =
    com.raltevo.android.vhbuildertools.a2.g.of(coordinates.boundsInRoot())

/** `BringIntoViewRequester.bringIntoView(rect)`; a null [rect] brings the requester's whole bounds into view. */
internal suspend fun g.a(rect: com.raltevo.android.vhbuildertools.a2.g?) = bringIntoView(rect?.real)
