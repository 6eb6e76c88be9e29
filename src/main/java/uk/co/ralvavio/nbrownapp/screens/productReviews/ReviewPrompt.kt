/*
 * Custom layout that inflates its own views, puts the app name into a formatted label and attaches
 * ReviewPromptClickListener to three views with the indices 0, 1 and 2. slideOut and trackEvent
 * run only when called. stage starts at INITIAL and is public, so other classes can read or change
 * it.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.raltevo.android.vhbuildertools.injection.a1
import com.raltevo.android.vhbuildertools.analytics.d
import com.raltevo.android.vhbuildertools.review.PromptState
import com.raltevo.android.vhbuildertools.review.ReviewPromptAnimatorListener
import com.raltevo.android.vhbuildertools.review.ReviewPromptClickListener
import com.raltevo.android.vhbuildertools.viewbinding.ReviewPromptBinding
class ReviewPrompt : RelativeLayout {

    /**
     * This runs before any constructor body, so bindViews can already use binding. The inflated
     * layout is attached to this view.
     */
    val binding = ReviewPromptBinding.a(LayoutInflater.from(context), this)
    var stage: PromptState = PromptState.INITIAL
    private var analyticsTracker: d? = null

    /**
     * Mode 0 is private mode. The file name comes from PREFS_KEY.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(PREFS_KEY, 0)

    constructor(context: Context) : super(context) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindViews()
    }

    fun slideOut(success: Boolean) {
        // Moves the view up by its own height over 200 ms. If the view has not been laid out yet,
        // height is 0 and the view does not move. The listener receives success and this view.
        animate().translationY(-height.toFloat()).setDuration(200).setListener(
            ReviewPromptAnimatorListener(success, this)
        ).start()
    }

    fun trackEvent(action: String, label: String) {
        // Built once, on the first call, with "HOME", and reused after that.
        if (analyticsTracker == null) {
            analyticsTracker = d("HOME")
        }
        analyticsTracker?.let { d.b(it, action, label) }
    }

    fun bindViews() {
        val promptLabelFormat = context.getString(a1.review_prompt_step1_label)
        // App name: from the label resource if set, otherwise the non-localized label
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        val appName = if (labelRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(labelRes)
        }
        // appName fills the format's first argument. A format string that needs more arguments
        // would throw at runtime.
        val appNameText: String = String.format(promptLabelFormat, appName)
        binding.t0.text = appNameText

        binding.s0.setOnClickListener(ReviewPromptClickListener(this, 0))
        binding.r0.setOnClickListener(ReviewPromptClickListener(this, 1))
        binding.q0.setOnClickListener(ReviewPromptClickListener(this, 2))
    }

    companion object {
        private const val PREFS_KEY =
            "uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY"
    }
}
