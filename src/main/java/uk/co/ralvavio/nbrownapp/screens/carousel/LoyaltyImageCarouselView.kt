/*
 * Loyalty variant of the image carousel: a vertical layout inflated from
 * view_loyalty_image_carousel. It holds a title, a subtitle and a horizontal RecyclerView fitted
 * with LoyaltyImageTouchListener. Title and subtitle are read from the Carousel styleable at
 * construction, and their views are hidden when blank. The RecyclerView is kept only as a local,
 * so this class attaches no adapter.
 */
package uk.co.ralvavio.nbrownapp.screens.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.RecyclerViewConfigurer
import com.raltevo.android.vhbuildertools.carousel.ui.LoyaltyImageTouchListener
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import kotlin.jvm.JvmOverloads

class LoyaltyImageCarouselView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init, so they can be val. The setters below rely on them being assigned
     * before they run.
     */
    private val titleView: AppCompatTextView
    private val subtitleView: AppCompatTextView

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
            // Null, empty or blank text hides the view.
            titleView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    var subtitle: String?
        get() = subtitleView.text?.toString()
        set(value) {
            subtitleView.text = value
            subtitleView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    init {
        val configurer = RecyclerViewConfigurer()
        orientation = VERTICAL
        inflate(context, LayoutIds.view_loyalty_image_carousel, this)
        titleView = findViewById(IdResources.tv_title)
        subtitleView = findViewById(IdResources.tv_subtitle)
        // Local only; this class keeps no reference to it after init.
        val recyclerView = findViewById<RecyclerView>(IdResources.recycler_images)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        configurer.configure(recyclerView)
        recyclerView.addOnItemTouchListener(LoyaltyImageTouchListener())

        // The ?. calls follow from the Context? parameter type, which also makes the typed array
        // and both strings nullable.
        val typedArray = context?.obtainStyledAttributes(attrs, StyleableResources.Carousel)
        val title = typedArray?.getString(StyleableResources.Carousel_carouselTitle)
        val subtitle = typedArray?.getString(StyleableResources.Carousel_carouselSubtitle)
        // Unlike ImageCarouselView, the values are applied before recycle. They are plain strings
        // by then, so the order makes no difference.
        this.title = title
        this.subtitle = subtitle
        typedArray?.recycle()
    }
}
