package com.raltevo.android.vhbuildertools.viewutils

import com.facebook.shimmer.ShimmerFrameLayout

/** Ends the loading shimmer of each of [shimmers]: the animation stops and the shimmer is hidden. */
fun stopShimmers(vararg shimmers: ShimmerFrameLayout) {
    shimmers.forEach {
        it.stopShimmer()
        it.hideShimmer()
    }
}
