package com.raltevo.android.vhbuildertools.cart

import android.widget.TextView

/**
 * The companion of [DotsAnimator]: runs the "..." animation on a loading title while the sign-out
 * page is busy, and stops it when sign-out has finished.
 */
class LogoutManager(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    companion object {
        /** Shows [text] on [textView] followed by animated dots, replacing any running animation. */
        fun setText(textView: TextView, text: String) {
            stopAnimation()
            textView.text = text
            DotsAnimator.dotCount = 0
            val runnable = DotsAnimationRunnable(textView, text)
            DotsAnimator.animationRunnable = runnable
            DotsAnimator.handler.post(runnable)
        }

        /** Sign-out has finished: stops the dots animation. */
        fun performLogout() = stopAnimation()

        private fun stopAnimation() {
            DotsAnimator.animationRunnable?.let { DotsAnimator.handler.removeCallbacks(it) }
            DotsAnimator.animationRunnable = null
        }
    }
}
