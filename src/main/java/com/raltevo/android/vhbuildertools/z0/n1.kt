package com.raltevo.android.vhbuildertools.z0

/** R8's name for a text field's selection prepared for a key command. */
internal typealias n1 = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
