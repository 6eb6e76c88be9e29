package com.raltevo.android.vhbuildertools.viewutil

/** Compose's Orientation (Vertical, Horizontal) under its shrunk name. */
typealias v1 = androidx.compose.foundation.gestures.Orientation
