package com.raltevo.android.vhbuildertools.textinput

import android.text.InputFilter
import android.text.Spanned

/**
 * The filter an optional text field gets appended on request (ComposeHelpers.applyOptionalInputFilter). The code
 * that appends it shows no rule of its own, so it accepts every edit as typed (null keeps the source unchanged).
 */
class OptionalInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
        null
}
