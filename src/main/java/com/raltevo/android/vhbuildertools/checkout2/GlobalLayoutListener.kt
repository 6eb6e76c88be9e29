package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import android.view.ViewTreeObserver

/**
 * Added by [CheckoutResultHandler] after it shows the promotion section's progress and sets its
 * message: once the message has been laid out, the progress is hidden and the listener removes
 * itself. GUESSED from the handler (progress shown, text set, then this listener).
 */
class GlobalLayoutListener(private val fragment: CheckoutPaymentFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!fragment.isViewInflated) return
        val section = fragment.binding.sectionBinding
        section.sectionTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
        section.sectionProgress.visibility = View.GONE
    }
}
