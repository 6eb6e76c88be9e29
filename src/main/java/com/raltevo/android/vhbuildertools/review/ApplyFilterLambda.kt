/*
 * Callable that reapplies the adapter's filter to its own header items, passing true.
 */
package com.raltevo.android.vhbuildertools.review

class ApplyFilterLambda(private val adapter: ReviewListAdapter) : () -> Unit {
    override fun invoke() {
        adapter.applyFilter(adapter.headerItems, true)
    }
}
