package com.raltevo.android.vhbuildertools.animation

import android.animation.Animator
import android.view.View

/**
 * End of the collapse animation of [view] (checkout.holders.ClickListener): the collapsed view is
 * hidden; the expand's [HeightUpdateListener] (type 0) shows it again. A cancelled collapse leaves
 * it as it is. Inferred: only the collapse gets this listener.
 */
class HeightAnimationListener(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
