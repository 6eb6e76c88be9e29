/*
 * Loyalty need-a-hand carousel: a vertical layout inflated from view_loyalty_need_a_hand_carousel.
 * It holds a title and a horizontal RecyclerView fitted with NeedAHandTouchListener. The title is
 * read from the Carousel styleable at construction and hidden when blank. The RecyclerView is
 * public and gets no adapter here, so the owner of the view supplies one.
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
import com.raltevo.android.vhbuildertools.carousel.ui.NeedAHandTouchListener
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import com.raltevo.android.vhbuildertools.needahand.NeedAHandClickHandler
import kotlin.jvm.JvmOverloads

class LoyaltyNeedAHandCarouselView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickHandler: NeedAHandClickHandler? = null
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView: AppCompatTextView
    /**
     * Public so callers can set its adapter or otherwise drive it.
     */
    val recyclerView: RecyclerView

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
            // Null or blank text hides the title.
            titleView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    init {
        val configurer = RecyclerViewConfigurer()
        orientation = VERTICAL
        inflate(context, LayoutIds.view_loyalty_need_a_hand_carousel, this)
        titleView = findViewById(IdResources.tv_title)
        recyclerView = findViewById(IdResources.rv_need_a_hand)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        configurer.configure(recyclerView)
        recyclerView.addOnItemTouchListener(NeedAHandTouchListener())

        val typedArray = context?.obtainStyledAttributes(attrs, StyleableResources.Carousel)
        // The title goes through the property setter, so a missing attribute hides the view from
        // the start.
        title = typedArray?.getString(StyleableResources.Carousel_carouselTitle)
        typedArray?.recycle()
    }
}
