/*
 * Global layout listener whose type decides how data is used: 0 fits an image's height to a ratio
 * dimension, 1 fits it to a video aspect ratio, and any other value removes data as a draw
 * listener. Each branch casts data and view, so a mismatch with type throws.
 */
package com.raltevo.android.vhbuildertools.cart

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.android.vhbuildertools.injection.DimenResources
import com.raltevo.android.vhbuildertools.sorting.VideoData

class LayoutRatioListener(val data: Any, val view: View, val type: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            0 -> {
                val value = TypedValue()
                (data as Context).resources.getValue(
                    DimenResources.image_ratio_width,
                    value,
                    true,
                )
                val ratio = value.float
                val image = view as AppCompatImageView
                // The height is the width divided by the ratio, so width 300 and ratio 0.75 give
                // 400. Reassigning layoutParams triggers another layout pass, so it is set only
                // when the height changes.
                val height = (image.width / ratio).toInt()
                if (image.layoutParams.height != height) image.layoutParams = image.layoutParams.apply { this.height = height }
            }
            1 -> {
                val ratio = (data as VideoData).aspectRatio()
                val image = view as AppCompatImageView
                image.layoutParams = image.layoutParams.apply {
                    // Here the height is the width times the aspect ratio, so 1080 × 0.5625 gives
                    // 607.
                    height = (image.width * ratio).toInt()
                }
            }
            else -> {
                val drawListener = data as ViewTreeObserver.OnDrawListener
                view.viewTreeObserver.removeOnDrawListener(drawListener)
            }
        }
    }
}
