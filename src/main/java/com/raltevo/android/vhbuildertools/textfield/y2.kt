package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The drag loop [collectDragGestures] launches: the drags on [inputScope] go to [observer] (`onStart` at the start
 * position, `onDrag` with each delta, then `onStop` or `onCancel`). [completion] is the decompiled coroutine lambda's
 * continuation slot (null when made for `launch`).
 */
class y2(
    private val inputScope: PointerInputScope,
    private val observer: i3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        inputScope.detectDragGestures(
            onDragStart = { observer.onStart(it) },
            onDragEnd = { observer.onStop() },
            onDragCancel = { observer.onCancel() },
            onDrag = { _, delta -> observer.onDrag(delta) },
        )
    }
}
