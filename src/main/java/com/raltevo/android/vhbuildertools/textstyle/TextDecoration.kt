package com.raltevo.android.vhbuildertools.textstyle

/** The real `TextDecoration` (none, underline, line-through or both). */
typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
