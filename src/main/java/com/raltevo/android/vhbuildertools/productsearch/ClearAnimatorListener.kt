package com.raltevo.android.vhbuildertools.productsearch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the recent-searches clear-all: once the list has faded out, the adapter drops its items
 * (the stored list was emptied before the fade) and the list is made opaque again for the next
 * searches.
 */
class ClearAnimatorListener(private val adapter: RecentSearchAdapter) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        adapter.recyclerView.alpha = 1f
    }
}
