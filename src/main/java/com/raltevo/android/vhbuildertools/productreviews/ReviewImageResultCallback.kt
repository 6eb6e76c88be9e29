/*
 * Handles an activity result by scrolling the review image list to the index the result reports.
 */
package com.raltevo.android.vhbuildertools.productreviews

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ReviewImageResultCallback(
    val fragment: AllReviewsFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        result.data?.let {
            // Only a result whose EXTRA_REQUEST_CODE is 101 scrolls. A missing code reads as 1001
            // and is ignored, and a missing EXTRA_INDEX scrolls to position 0.
            if (it.getIntExtra(
                    "EXTRA_REQUEST_CODE",
                    1001
                ) == 101
            ) {
                val imageIndex = it.getIntExtra("EXTRA_INDEX", 0)
                fragment.binding.layoutReviewImageRecycler.recyclerView.scrollToPosition(imageIndex)
            }
        }
    }
}
