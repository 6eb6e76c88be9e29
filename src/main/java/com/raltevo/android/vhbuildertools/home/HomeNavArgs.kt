package com.raltevo.android.vhbuildertools.home

/**
 * Dataclass responsible for passing on relevant information to the
 * [HomeFragment] / its underlying [ViewPager].
 */
public data class HomeNavArgs(
    val openBeInspiredPage: Boolean = false,
    val scrollToBeInspiredPosition: Int = -1
)
