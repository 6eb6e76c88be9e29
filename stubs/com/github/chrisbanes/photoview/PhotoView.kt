// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, served by JitPack only, not Maven Central).
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that zooms around a focal point. The zoom is applied as the view's own scale about the focal point,
 * clamped to [minimumScale]..[maximumScale]; a double-tap listener set with [setOnDoubleTapListener] receives the
 * view's double taps, as in PhotoView.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    var minimumScale: Float = DEFAULT_MIN_SCALE
    var mediumScale: Float = DEFAULT_MID_SCALE
    var maximumScale: Float = DEFAULT_MAX_SCALE

    private var currentScale: Float = 1f

    /** The current zoom, 1 when the image is shown as laid out. */
    val scale: Float
        get() = currentScale

    private val gestureDetector = GestureDetector(context, GestureDetector.SimpleOnGestureListener())

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener?) {
        gestureDetector.setOnDoubleTapListener(listener)
    }

    /**
     * Zooms to [scale] about ([focalX], [focalY]) in view coordinates; animates the change when [animate] is true.
     * Throws IllegalArgumentException for a scale outside [minimumScale]..[maximumScale], as PhotoView does.
     */
    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) {
        require(scale in minimumScale..maximumScale) { "Scale must be within the range of minScale and maxScale" }
        currentScale = scale
        pivotX = focalX
        pivotY = focalY
        if (animate) {
            animate().scaleX(scale).scaleY(scale).start()
        } else {
            scaleX = scale
            scaleY = scale
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event) || handled
    }

    companion object {
        const val DEFAULT_MIN_SCALE = 1.0f
        const val DEFAULT_MID_SCALE = 1.75f
        const val DEFAULT_MAX_SCALE = 3.0f
    }
}
