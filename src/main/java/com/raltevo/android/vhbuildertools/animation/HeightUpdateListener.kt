package com.raltevo.android.vhbuildertools.animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Drives [view]'s height with an Int animator (the write-review sheet's tips list,
 * checkout.holders.ClickListener). [type] 0 is the expand, which also shows the view (the collapse's
 * end listener, [HeightAnimationListener], hides it); 1 is the collapse, which only shrinks it.
 * Inferred from the two call sites: nothing else in the tree says what the two types do.
 */
class HeightUpdateListener(
    private val view: View,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        if (type == 0 && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
