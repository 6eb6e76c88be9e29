package com.raltevo.android.vhbuildertools.promotion

import kotlinx.coroutines.Job

/**
 * A home banner's view-promotion tracking: the promotion it reports ([promotionId],
 * [promotionName], [creativeName], [position]), whether the view has been [tracked], and the
 * pending delayed view report ([job]), null once it has run or when none is pending.
 */
class TrackedItem(
    val promotionId: String,
    val promotionName: String,
    val creativeName: String,
    val position: Int,
    var tracked: Boolean,
    var job: Job?,
) {
    /** [tracked]. */
    val isTracked: Boolean
        get() = tracked
}
