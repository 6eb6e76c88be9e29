package com.raltevo.android.vhbuildertools.imagegallery

import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView

/**
 * The photo pager's own page listener: once a swipe settles, the zoomable pages scrolled out of
 * view go back to their unzoomed scale, so a page the user returns to starts unzoomed.
 */
class PhotoPagerPageListener(private val pager: ViewPager) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager.SCROLL_STATE_IDLE) return
        for (i in 0 until pager.childCount) {
            val page = pager.getChildAt(i) as? PhotoView ?: continue
            // ImagePagerAdapter tags each page with its position.
            if (page.tag != pager.currentItem && page.scale != page.minimumScale) {
                page.setScale(page.minimumScale, page.width / 2f, page.height / 2f, false)
            }
        }
    }
}
