package com.raltevo.android.vhbuildertools.animation

import android.animation.ValueAnimator
import com.raltevo.android.vhbuildertools.productsearch.RecentSearchAdapter

/**
 * The app's shared animator update listener: [type] picks what [target] is and what the animated
 * value drives. Type 5 is the recent-searches fade (checkout.holders.DispatchClickListener's
 * clear-all): the value is the alpha of the adapter's list. No other type is built anywhere in
 * the app, so other types change nothing.
 */
class AccountAnimationListener(
    private val target: Any,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            5 -> (target as RecentSearchAdapter).recyclerView.alpha = animation.animatedValue as Float
        }
    }
}
