package com.raltevo.android.vhbuildertools.composeui

import android.widget.TextView
import com.soltefen.mobile.Glassbox

/**
 * Marks [textView] (an address, a name) as sensitive for the session recording: its content is masked
 * ([Glassbox.enableViewSensitivity]).
 */
fun markTextViewSensitive(textView: TextView) {
    Glassbox.enableViewSensitivity(textView)
}
