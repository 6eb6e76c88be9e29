/*
 * A ViewPager for gallery pages that registers a PhotoPagerPageListener on itself and changes only
 * touch interception.
 */
package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.raltevo.android.vhbuildertools.imagegallery.PhotoPagerPageListener

class PhotoViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        // Registered in init, so every instance gets the listener, whether built in code or
        // inflated from XML.
        addOnPageChangeListener(PhotoPagerPageListener(this))
    }

    // Touch interception failures are ignored and treated as not intercepted
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (ex: IllegalArgumentException) {
        false
    }

}
