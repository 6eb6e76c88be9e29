package com.raltevo.android.vhbuildertools.cart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
/**
 * Drawable handed to Html for an image tag. It paints nothing until a drawable is applied, then
 * resizes itself to that drawable.
 */
class HtmlImageDrawable(val holder: HtmlImageGetter) :
    BitmapDrawable(
        holder.textViewRef.get()?.resources,
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
    ), Target<Bitmap> {
    var currentDrawable: Drawable? = null
    /**
     * The request is not kept, so getRequest always returns null.
     */
    override fun setRequest(request: Request?) {}
    override fun getRequest(): Request? {
        return null
    }

    override fun onStop() {}
    override fun onDestroy() {}
    override fun removeCallback(cb: SizeReadyCallback) {}
    override fun onLoadStarted(placeholder: Drawable?) {
        // A null placeholder is ignored, so the previous drawable stays.
        if (placeholder != null) {
            applyDrawable(placeholder)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        if (placeholder != null) {
            applyDrawable(placeholder)
        }
    }

    override fun onStart() {}
    override fun onLoadFailed(placeholder: Drawable?) {
        if (placeholder != null) {
            applyDrawable(placeholder)
        }
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // Once the text view has been collected there is nothing to show the bitmap in.
        val textView = holder.textViewRef.get() ?: return
        val finalDrawable = BitmapDrawable(
            textView.getResources(),
            bitmap,
        )
        applyDrawable(finalDrawable)
    }

    override fun getSize(sizeReadyCallback: SizeReadyCallback) {
        sizeReadyCallback.onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    override fun draw(canvas: Canvas) {
        // Only the applied drawable is painted, never the 1x1 bitmap passed to the constructor.
        currentDrawable?.draw(canvas)
    }

    // Scales by the density; images wider than the text view, or all images when scaling is allowed, are fitted to its width.
    fun applyDrawable(drawable: Drawable?) {
        // Stored before the null check, so null clears what draw paints but leaves the bounds
        // unchanged.
        currentDrawable = drawable
        if (drawable != null) {
            val scaledWidth = (drawable.intrinsicWidth.toFloat() * holder.density).toInt()
            val scaledHeight = (drawable.intrinsicHeight * holder.density).toInt()
            // measuredWidth is 0 until the text view has been measured (or once it is collected); then
            // the scaled size is used.
            val limit = holder.textViewRef.get()?.measuredWidth ?: 0
            if (limit == 0 || (scaledWidth <= limit && !holder.allowScaling)) {
                drawable.setBounds(0, 0, scaledWidth, scaledHeight)
                this.setBounds(0, 0, scaledWidth, scaledHeight)
            } else {
                // Integer maths keeps the aspect ratio: 400x200 fitted to 300 gives 300x150.
                val finalHeight = scaledHeight * limit / scaledWidth
                drawable.setBounds(0, 0, limit, finalHeight)
                this.setBounds(0, 0, limit, finalHeight)
            }
        }
    }
}
