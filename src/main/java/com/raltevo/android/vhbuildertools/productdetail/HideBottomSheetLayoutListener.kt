/*
 * Measures the write-review bottom sheet content on its first layout pass, stores the measured
 * height in the shared IntRef for the caller, then hides the content.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class HideBottomSheetLayoutListener(val fragment: ProductDetailsFragment, val height: Ref.IntRef) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Size 0 with UNSPECIFIED lets the view measure to its full natural height, with no limit
        // from the parent.
        val measuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        fragment.writeReviewBinding.bottomSheetContent.measure(measuredSpec, measuredSpec)
        fragment.writeReviewBinding.bottomSheetContent.measuredHeight.also { height.element = it }
        // Unregistering makes the measure-and-hide run once, not on every later layout pass.
        fragment.writeReviewBinding.bottomSheetContent.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // Only hide after we have calculated the layout
        fragment.writeReviewBinding.bottomSheetContent.visibility = View.GONE
    }
}
