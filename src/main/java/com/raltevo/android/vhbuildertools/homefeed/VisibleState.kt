package com.raltevo.android.vhbuildertools.homefeed

/**
 * The rows of the home feed on screen: the adapter positions of the [first] and [last] fully
 * visible rows; (-1, -1) before the list has been laid out.
 */
data class VisibleState(val first: Int, val last: Int)

/** [VisibleState] under the name the feed's state flow emits it by. */
typealias VisibleItemsState = VisibleState

/** [VisibleState] as the scroll listener builds it from two positions. */
typealias IntPair = VisibleState
