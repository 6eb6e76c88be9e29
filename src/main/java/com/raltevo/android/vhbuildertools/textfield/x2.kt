package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The press loop [collectDragGestures] launches: for every gesture on [inputScope], [observer] hears `onDown` at the
 * first pointer's position, then `onUp` once that pointer is no longer pressed. [completion] is the decompiled
 * coroutine lambda's continuation slot (null when made for `launch`).
 */
class x2(
    private val inputScope: PointerInputScope,
    private val observer: i3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        inputScope.awaitEachGesture {
            val down = awaitFirstDown()
            observer.onDown(down.position)
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.id == down.id && it.pressed })
            observer.onUp()
        }
    }
}
