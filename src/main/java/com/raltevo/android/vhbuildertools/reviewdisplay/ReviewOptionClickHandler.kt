/*
 * Wraps a ReviewOption callback as a Function1 object, forwarding each clicked option to it
 * unchanged.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

import com.raltevo.android.vhbuildertools.reviews2.ReviewOption

class ReviewOptionClickHandler(
    private val onOptionClicked: (ReviewOption) -> Unit,
) : Function1<ReviewOption, Unit> {
    override fun invoke(optionClicked: ReviewOption) {
        onOptionClicked(optionClicked)
    }
}
