/*
 * Resets the review prompt once an animation ends. It records the close in preferences, hides the
 * view and returns it to its first stage with yes/no buttons, then rebinds it; a cancelled
 * animation changes nothing.
 */
package com.raltevo.android.vhbuildertools.review

import android.animation.Animator
import android.view.View
import com.raltevo.android.vhbuildertools.injection.StringResources
import uk.co.ralvavio.nbrownapp.screens.productReviews.ReviewPrompt

class ReviewPromptAnimatorListener(val hardClose: Boolean, val prompt: ReviewPrompt) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {  }

    override fun onAnimationEnd(animation: Animator) {
        // Only a hard close writes PREFS_HARD_CLOSE, while the queue flag is cleared in both
        // cases, each through its own asynchronous apply.
        if (hardClose)
            prompt.preferences.edit().putBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_HARD_CLOSE", true).apply()
        prompt.preferences.edit().putBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", false).apply()
        prompt.visibility = View.GONE
        // Translation is zeroed and the stage reset to INITIAL, so the next showing starts from
        // the resting position with the first question.
        prompt.translationY = 0.0f
        prompt.stage = PromptState.INITIAL
        with(prompt.binding) {
            // The labels are restored here because the positive path in ReviewPromptClickListener
            // relabels the negative button.
            positiveButton.text = prompt.context.getString(StringResources.yes)
            negativeButton.text = prompt.context.getString(StringResources.no)
        }
        prompt.bindViews()
    }

    override fun onAnimationCancel(animation: Animator) {  }

    override fun onAnimationStart(animation: Animator) {  }
}
