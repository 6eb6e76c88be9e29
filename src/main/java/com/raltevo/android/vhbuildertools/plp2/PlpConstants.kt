/*
 * Shared pagination placeholder token and sticky-banner scroll threshold for the product list.
 */
package com.raltevo.android.vhbuildertools.plp2

class PlpConstants private constructor() {
    companion object {
        internal val NEXT = "{n}"
        internal val MIN_DISTANCE_TO_UPDATE_STICKY_BANNER_POSITION = 100
    }
}
