package com.raltevo.android.vhbuildertools.screens

import com.facebook.shimmer.ShimmerFrameLayout

// R8 names of ShimmerFrameLayout members that stopShimmers (ComposeScreenHelpersKt.kt) calls.

/** `stopShimmer()`. */
internal fun ShimmerFrameLayout.c() = stopShimmer()

/**
 * Whether the shimmer is drawn (R8's view of the layout's show flag): reads `isShimmerVisible`; setting false
 * hides it (`hideShimmer`), setting true shows it without starting the animation.
 */
internal var ShimmerFrameLayout.r0: Boolean
    get() = isShimmerVisible
    set(value) {
        if (value) showShimmer(false) else hideShimmer()
    }
