package com.raltevo.android.vhbuildertools.screens

import com.facebook.shimmer.ShimmerFrameLayout

/** Ends the loading shimmers ([com.raltevo.android.vhbuildertools.viewutils.stopShimmers]), under the name the PDP's shimmer toggle imports. */
fun stopShimmers(vararg shimmers: ShimmerFrameLayout) =
    com.raltevo.android.vhbuildertools.viewutils.stopShimmers(*shimmers)
