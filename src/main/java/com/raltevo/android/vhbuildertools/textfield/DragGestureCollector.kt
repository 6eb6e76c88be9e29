/*
 * Starts two gesture coroutines, x2 and y2, in the receiver scope, both sharing the same pointer
 * input scope and observer.
 */
package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.ui.input.pointer.PointerInputScope
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.textfield.i3
import com.raltevo.android.vhbuildertools.textfield.x2
import com.raltevo.android.vhbuildertools.textfield.y2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

suspend fun CoroutineScope.collectDragGestures(
    inputScope: PointerInputScope,
    observer: i3
): Any? {
    // Both gesture loops start undispatched in this scope
    val start = CoroutineStart.UNDISPATCHED
    // The first launch's result is dropped, and the function returns only what the second c.q call
    // yields.
    c.q(this, null, start, x2(inputScope, observer, null), 1)
    return c.q(this, null, start, y2(inputScope, observer, null), 1)
}
