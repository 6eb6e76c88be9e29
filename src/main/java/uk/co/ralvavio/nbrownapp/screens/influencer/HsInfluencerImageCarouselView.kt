/*
 * Wraps a horizontally scrolling RecyclerView in a vertical LinearLayout. Construction inflates
 * the carousel layout into this view, finds its RecyclerView, gives it a left-to-right
 * LinearLayoutManager, hands it to RecyclerViewConfigurer and then adds a CarouselTouchListener.
 * Callers reach the list through recyclerView.
 */
package uk.co.ralvavio.nbrownapp.screens.influencer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.RecyclerViewConfigurer
import com.raltevo.android.vhbuildertools.influence.CarouselTouchListener
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds

/**
 * An image carousel backed by a horizontally scrolling RecyclerView.
 */
class HsInfluencerImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init, after inflation, so it holds the RecyclerView from the inflated layout for
     * the whole life of the view.
     */
    val recyclerView: RecyclerView

    init {
        val recyclerViewConfigurer = RecyclerViewConfigurer()

        // The inflated children of this layout are stacked vertically.
        orientation = VERTICAL
        inflate(context, LayoutIds.view_image_carousel, this)

        // This lookup must come after inflate, because the id only exists among this view's
        // children once the layout has been attached.
        recyclerView = findViewById(IdResources.recycler_images)
        // The false argument means the layout is not reversed, so item 0 sits at the start edge
        // and scrolling moves horizontally.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewConfigurer.configure(recyclerView)
        // Added after configure, so the touch listener is attached to the RecyclerView as
        // configure left it.
        recyclerView.addOnItemTouchListener(CarouselTouchListener())
    }

}
