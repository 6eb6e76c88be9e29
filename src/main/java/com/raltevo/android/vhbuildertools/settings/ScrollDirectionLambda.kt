package com.raltevo.android.vhbuildertools.settings

import com.raltevo.android.vhbuildertools.j1.y1
import com.raltevo.android.vhbuildertools.carousel2.s0

// Compares the current first visible item and offset with the stored ones, then stores the current ones.
private class ScrollDirectionLambda(
    private val move: s0,
    private val previousIndex: y1,
    private val previousScrollOffset: y1
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // The index decides first, and at equal index an unchanged offset counts as up. Stored 3
        // and current 2 gives true. Same index with offsets 40 and 40 also gives true.
        val scrollingUp =
            if (previousIndex.e() != move.g()) previousIndex.e() > move.g() else previousScrollOffset.e() >= move.h()
        // Stored after comparing, so the next call measures against this one.
        previousIndex.f(move.g())
        previousScrollOffset.f(move.h())
        return scrollingUp
    }

}
