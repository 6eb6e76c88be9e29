package com.raltevo.android.vhbuildertools.e3

/** R8's name for the edit command that deletes text around the cursor (lengths before and after it). */
typealias i = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
