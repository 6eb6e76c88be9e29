/*
 * Hides the view when its animation ends and restores alpha to 1, so a later show is fully opaque;
 * start, cancel and repeat do nothing.
 */
package com.raltevo.android.vhbuildertools.cart

import android.animation.Animator
import android.view.View

class FadeOutAnimatorListener(val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        view.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
