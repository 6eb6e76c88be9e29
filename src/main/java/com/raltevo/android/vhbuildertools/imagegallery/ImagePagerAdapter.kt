/*
 * Supplies a ViewPager with one full-size image view per URL and loads each image into it with
 * Glide. When zoom is on, each page is a PhotoView with its own double-tap handler, and its
 * request also gets the size option. Otherwise each page is a plain AppCompatImageView. Each page
 * stores its position as its tag and reports taps through the optional onImageClick callback. The
 * view object is also the page key, so the adapter adds it in instantiateItem and removes it in
 * destroyItem.
 */
package com.raltevo.android.vhbuildertools.imagegallery

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.bumptech.glide.p
import com.bumptech.glide.U
import com.bumptech.glide.k
import com.bumptech.glide.c
import com.bumptech.glide.x
import com.bumptech.glide.v
import com.bumptech.glide.N

class ImagePagerAdapter(
    private val imageUrls: List<String>,
    private val zoomEnabled: Boolean = false,
    val onImageClick: ((Int) -> Unit)? = null
) : PagerAdapter() {

    /**
     * An empty list gives zero pages, so instantiateItem is never asked for any index.
     */
    override fun getCount(): Int = imageUrls.size

    /**
     * instantiateItem returns the view itself as the key, so equality with the view is the right
     * match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = if (zoomEnabled) {
            PhotoView(container.context).apply {
                // Set the listener of preventing the crash on image zoom feature
                setOnDoubleTapListener(PhotoDoubleTapListener(this))
            }
        } else {
            AppCompatImageView(container.context)
        }
        imageView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        imageView.adjustViewBounds = true
        // CENTER_INSIDE shrinks a large image to fit without cropping and never enlarges a small
        // one.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val requestBuilder = com.bumptech.glide.a.d(container.context.applicationContext)
            .p(imageUrls[position])
            .U(com.raltevo.android.vhbuildertools.kb.c.b())
            .k(DrawableRes.ic_error_image_not_found)
            .c()
            // placeholder shown while the image loads
            .x(SpinnerFactory.createSpinner(container.context, 50f, 8f))

        // use original resolution when zoom is enabled
        if (zoomEnabled) {
            requestBuilder.v(
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
        }

        requestBuilder.N(imageView)

        // The lambda captures this page's position, so page 3 always reports 3. With no callback,
        // a click does nothing.
        imageView.setOnClickListener { onImageClick?.invoke(position) }
        imageView.tag = position
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
