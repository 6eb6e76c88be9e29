package com.raltevo.android.vhbuildertools.viewutil

import android.view.View
import androidx.core.view.ViewCompat

/** Accessibility set-up the screens share for their views. */
object ViewAccessibility {

    /**
     * Makes [view] a polite live region, so a screen reader reads its new text when it changes
     * (search results, a chosen address) without the user moving focus to it.
     */
    @JvmStatic
    fun setupAccessibility(view: View) {
        ViewCompat.setAccessibilityLiveRegion(view, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
    }
}
