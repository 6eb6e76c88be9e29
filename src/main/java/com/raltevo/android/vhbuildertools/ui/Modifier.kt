package com.raltevo.android.vhbuildertools.ui

/** Compose's `Modifier` under this name (its `Companion` is the empty modifier). */
typealias Modifier = androidx.compose.ui.Modifier
