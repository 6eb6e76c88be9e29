package com.raltevo.android.vhbuildertools.address2

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.navigation.NavArgument

/**
 * The links from a pointer event to the platform event it came from, under the R8 names the pieces read
 * (`event.b` the internal pointer event, its `b` the input event, whose `b` is the MotionEvent).
 */
class PointerEventLink @PublishedApi internal constructor(@PublishedApi internal val motionEvent: MotionEvent?) {
    val b: MotionEventLink get() = MotionEventLink(motionEvent)
}

/** The input event's link to its MotionEvent ([b]). */
class MotionEventLink(val b: MotionEvent?)

/** The pointer event's link to its MotionEvent (Compose's internal `motionEvent`); null when it has none. */
@PublishedApi
internal val PointerEvent.b: PointerEventLink? get() = motionEvent?.let { PointerEventLink(it) }

/** NavArgument.isNullable under its R8 name. */
val NavArgument.b: Boolean get() = isNullable

/** NavArgument.isDefaultValuePresent under its R8 name. */
val NavArgument.c: Boolean get() = isDefaultValuePresent
