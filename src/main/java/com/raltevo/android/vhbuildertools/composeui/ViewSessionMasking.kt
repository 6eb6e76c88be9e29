package com.raltevo.android.vhbuildertools.composeui

import android.view.View
import com.soltefen.mobile.Glassbox

/**
 * Keeps this view's content (a card's details, a name) out of the session recording: it is masked
 * ([Glassbox.enableViewSensitivity]), as [markTextViewSensitive] does for text.
 */
fun View.markViewToIgnoreInSession() {
    Glassbox.enableViewSensitivity(this)
}
