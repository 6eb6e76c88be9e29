package com.raltevo.android.vhbuildertools.compose

/** Compose UI's frame clock on a [android.view.Choreographer] (its `choreographer`), under the name the copies use. */
typealias ChoreographerHolder = androidx.compose.ui.platform.AndroidUiFrameClock
