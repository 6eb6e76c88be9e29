/*
 * Vertical layout inflated from view_image_carousel, holding a title, a subtitle and a horizontal
 * RecyclerView of CarouselCard items. Title and subtitle come from the Carousel styleable
 * attributes at construction and can be replaced through the properties. The property setters hide
 * their text view when the text is blank. setItems builds a new CarouselAdapter on each call, and
 * wires clicks to onItemClickListener only if a listener is set at that moment.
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
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAdapter
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselCard
import com.raltevo.android.vhbuildertools.carousel.ui.ImageCarouselTouchListener
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import kotlin.jvm.JvmOverloads
import java.util.ArrayList

class ImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * lateinit fields, assigned in init before the title and subtitle setters run, since those
     * setters read them.
     */
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvSubtitle: AppCompatTextView
    private lateinit var recycler: RecyclerView

    var title: String?
        get() = tvTitle.text?.toString()
        set(value) {
            tvTitle.text = value
            // Null, empty or whitespace-only text hides the view so the row takes no space; for
            // example, setting " " hides it.
            tvTitle.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    var subtitle: String?
        get() = tvSubtitle.text?.toString()
        set(value) {
            tvSubtitle.text = value
            tvSubtitle.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    /**
     * Read when setItems is called and again on each click.
     */
    var onItemClickListener: ((CarouselCard) -> Unit)? = null

    init {
        val configurer = RecyclerViewConfigurer()
        orientation = VERTICAL
        inflate(context, LayoutIds.view_image_carousel, this)
        tvTitle = findViewById(IdResources.tv_title)
        tvSubtitle = findViewById(IdResources.tv_subtitle)
        recycler = findViewById(IdResources.recycler_images)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        configurer.configure(recycler)
        recycler.addOnItemTouchListener(ImageCarouselTouchListener())

        // The typed array is read and recycled before the values are applied.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResources.Carousel)
        val title = typedArray.getString(StyleableResources.Carousel_carouselTitle)
        val subtitle = typedArray.getString(StyleableResources.Carousel_carouselSubtitle)
        typedArray.recycle()
        // this. is needed because the locals named title and subtitle shadow the properties.
        this.title = title
        this.subtitle = subtitle
    }

    fun setItems(items: ArrayList<CarouselCard>) {
        // Set the listener before calling setItems. If it is null here, the adapter gets no click
        // lambda, and a listener set later has no effect until setItems is called again. Once
        // wired, the lambda reads the property on each click, so replacing or clearing it later
        // takes effect.
        if (onItemClickListener != null) {
            recycler.adapter = CarouselAdapter(items) { card -> onItemClickListener?.invoke(card) }
        } else {
            recycler.adapter = CarouselAdapter(items)
        }
    }
}
