package com.raltevo.android.vhbuildertools.textfield

/** R8's name for the text field's scroll position (orientation, offset), saved and restored by [DragStateRestorer]. */
internal typealias a5 = androidx.compose.foundation.text.TextFieldScrollerPosition
