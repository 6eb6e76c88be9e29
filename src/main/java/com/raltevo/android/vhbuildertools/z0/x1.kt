package com.raltevo.android.vhbuildertools.z0

/** R8's name for the text field's selection manager. */
internal typealias x1 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
