package com.raltevo.android.vhbuildertools.carousel.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView

/** The horizontal carousels' item-touch listener. */
typealias CarouselTouchListener = com.raltevo.android.vhbuildertools.carousel.CarouselTouchListener

/**
 * The Be Inspired carousel's scroll listener. Nothing in the carousel reads its scroll position
 * (the view keeps no scroll state and sends no scroll event), so it reacts to nothing.
 */
class CarouselScrollListener(val carousel: BeInspiredProductCarouselView) : RecyclerView.OnScrollListener()

/** The Be Inspired carousel's clicks: [kind] 0 the thumbnail, 1 the "get more inspiration" button. */
class CarouselClickListener(
    private val carousel: BeInspiredProductCarouselView,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> carousel.onThumbnailClickListener?.invoke()
            else -> carousel.onGetMoreListener?.invoke()
        }
    }
}
