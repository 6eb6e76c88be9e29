package com.raltevo.android.vhbuildertools.ui

import android.view.View

/** Shows [progress] (a page's progress indicator) or hides it; nothing for a page without one. */
fun setProgressVisible(progress: View?, visible: Boolean) {
    progress?.visibility = if (visible) View.VISIBLE else View.GONE
}
