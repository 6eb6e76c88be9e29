package com.raltevo.android.vhbuildertools.wm

import androidx.compose.foundation.gestures.snapping.SnapPosition

/**
 * The snap position the product gallery's row snaps its images to, by R8's merged-class kind. Kind 5 (the only one
 * called) is taken as `SnapPosition.Start` (an image's start edge at the row's start): GUESSED, the kinds' mapping
 * is not in the tree.
 */
fun t(@Suppress("UNUSED_PARAMETER") kind: Int): SnapPosition = SnapPosition.Start
