package com.raltevo.android.vhbuildertools.font

import com.raltevo.android.vhbuildertools.d3.t0

/** Compose's named font weights (`FontWeight.Bold` ...) under the names the address search's lambdas read. */
object FontWeights {
    val bold: t0 = t0.Bold
}

/**
 * The weights of the address search's texts by role: [emphasized] is the keep-typing hint's and the manual-entry
 * link's weight, Medium as the search screen's source-level composables draw them (helpers.AddressSearchResults).
 */
object TextWeight {
    val emphasized: t0 = t0.Medium
}
