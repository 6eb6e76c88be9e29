/*
 * Routes RecyclerView insert and remove notifications to two empty hooks, so a subclass reacts to
 * either change by overriding only that hook.
 */
package com.raltevo.android.vhbuildertools.a8

import androidx.recyclerview.widget.RecyclerView

/**
 * R8-renamed [RecyclerView.AdapterDataObserver]: `d` is onItemRangeInserted and `f`
 * onItemRangeRemoved.
 */
abstract class z1 : RecyclerView.AdapterDataObserver() {
    /**
     * Does nothing by default, so an observer that overrides only f ignores insertions.
     */
    open fun d(positionStart: Int, itemCount: Int) {}

    open fun f(positionStart: Int, itemCount: Int) {}

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = d(positionStart, itemCount)

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = f(positionStart, itemCount)
}
