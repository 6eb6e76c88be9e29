package com.raltevo.android.vhbuildertools.e50

import com.raltevo.android.vhbuildertools.j1.y1
import com.raltevo.android.vhbuildertools.q0.s0

/**
 * Whether [listState] is scrolling up (towards its start), read as derived state: a move to a lower first item,
 * or, on the same first item, an offset that has not grown. Each read records the position it compared in
 * [previousIndex] and [previousOffset].
 */
class e(
    private val listState: s0,
    private val previousIndex: y1,
    private val previousOffset: y1,
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        val index = listState.g()
        val offset = listState.h()
        val scrollingUp = if (previousIndex.e() != index) {
            previousIndex.e() > index
        } else {
            previousOffset.e() >= offset
        }
        previousIndex.f(index)
        previousOffset.f(offset)
        return scrollingUp
    }
}
