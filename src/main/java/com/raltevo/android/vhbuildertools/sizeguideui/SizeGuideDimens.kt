package com.raltevo.android.vhbuildertools.sizeguideui

/** Sizes (dp) of the size-guide screen. */
object SizeGuideDimens {
    /** The screen's padding on the left and right of its content. */
    const val horizontalPadding: Float = 16f
}
