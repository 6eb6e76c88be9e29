package com.raltevo.android.vhbuildertools.textstyle

import androidx.compose.ui.text.style.TextDecoration

/** Compose's text decorations under the names the address search's lambdas read. */
object TextLineDecoration {
    val underline: TextDecoration = TextDecoration.Underline
}
