/*
 * A compound view that inflates the gallery layout and wires a PhotoViewPager to next, previous
 * and close buttons. Next and previous move the pager one page with smooth scrolling, and close
 * also invokes onPageCloseListener. updateNavigation shows or hides the previous and next buttons
 * from an index and the adapter's page count. The callbacks, currentPosition and skipCache are
 * public mutable state set by the host; zoomEnabled is read once from the zoomEnabled XML
 * attribute and defaults to false.
 */
package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.imagegallery.GalleryPageListener
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StyleableResources

class ImageGalleryView : FrameLayout {

    val pager: PhotoViewPager

    val placeholderView: ImageView

    private val nextButton: ImageButton

    private val previousButton: ImageButton

    val zoomEnabled: Boolean

    var onPageChangedListener: ((Int) -> Unit)? = null

    var onItemClickListener: ((Int) -> Unit)? = null

    var onPageCloseListener: (() -> Unit)? = null

    var currentPosition: Int = DEFAULT_INDEX

    var skipCache: Boolean = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        styleOverride: Int = 0
    ) : super(context, attrs, styleOverride) {
        // The layout is attached to this view, which must happen before the findViewById calls
        // below can find anything.
        LayoutInflater.from(context).inflate(
            LayoutIds.view_image_gallery,
            this,
            true
        )

        pager = findViewById(IdResources.pager_image_gallery)

        placeholderView = findViewById(IdResources.imgv_gallery_placeholder)

        val indicatorContainer = findViewById<ConstraintLayout>(
            IdResources.new_page_indicator_layout
        )

        nextButton = findViewById(IdResources.ib_next_button)

        val closeButton = findViewById<ImageButton>(IdResources.ib_close_button)

        previousButton = findViewById(IdResources.ib_previous_button)

        val attributes = context.obtainStyledAttributes(attrs, StyleableResources.ImageGalleryView)
        zoomEnabled = attributes.getBoolean(StyleableResources.ImageGalleryView_zoomEnabled, false)
        // The TypedArray is recycled straight after its single read, as the platform requires.
        attributes.recycle()

        pager.addOnPageChangeListener(GalleryPageListener(this))

        // There is no bounds check here; ViewPager clamps the index to its adapter range, and
        // updateNavigation hides the buttons at either end.
        nextButton.setOnClickListener {
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
        closeButton.setOnClickListener {
            pager.setCurrentItem(pager.currentItem, true)
            onPageCloseListener?.invoke()
        }
        previousButton.setOnClickListener {
            pager.setCurrentItem(pager.currentItem - 1, true)
        }
    }

    /**
     * Hiding uses GONE, so the button also leaves the layout, and it is disabled at the same time.
     */
    fun setNextButtonVisible(visible: Boolean) {
        nextButton.apply {
            isEnabled = visible
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun setPreviousButtonVisible(visible: Boolean) {
        previousButton.apply {
            isEnabled = visible
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * With no adapter the count is 0. Index 0 shows only next when there are at least two pages,
     * otherwise neither button. The last index shows only previous, and any other index shows
     * both. Example: with 3 pages, index 2 equals itemCount - 1, so only previous shows. Because 0
     * is matched first, a single page never reaches the last-page branch.
     */
    fun updateNavigation(currentItem: Int) {
        val itemCount = pager.adapter?.count ?: 0
        when (currentItem) {
            0 -> {
                if (itemCount > 1) {
                    setNextButtonVisible(true)
                    setPreviousButtonVisible(false)
                } else {
                    setNextButtonVisible(false)
                    setPreviousButtonVisible(false)
                }
            }
            itemCount - 1 -> {
                setNextButtonVisible(false)
                setPreviousButtonVisible(true)
            }
            else -> {
                setNextButtonVisible(true)
                setPreviousButtonVisible(true)
            }
        }
    }

}
