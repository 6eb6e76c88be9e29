/*
 * Shows a horizontal product carousel with a header (title, subtitle, vertical tab text and
 * thumbnail) and a button, all inflated from one layout. The constructor inflates the layout,
 * looks up the child views, sets up the recycler and click listeners, then applies the XML
 * attributes. Callers must assign onProductClicked and onWishlistClicked before calling
 * bindProducts, which builds the adapter and applies the colours. When the page-variant flag is
 * set, the header and button are hidden and supplied colour strings are used; otherwise fixed
 * default colours apply.
 */
package uk.co.ralvavio.nbrownapp.screens.home.beinspired.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.beinspired.ProductCarouselAdapter
import com.raltevo.android.vhbuildertools.carousel.listeners.CarouselClickListener
import com.raltevo.android.vhbuildertools.carousel.listeners.CarouselScrollListener
import com.raltevo.android.vhbuildertools.carousel.listeners.CarouselTouchListener
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselContract
import com.raltevo.android.vhbuildertools.cart.RecyclerViewConfigurer
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.imaging.ImageOptions
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.bumptech.glide.p
import com.bumptech.glide.c
import com.bumptech.glide.U
import com.bumptech.glide.k
import com.bumptech.glide.x
import com.bumptech.glide.N

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML, which uses the two-argument form.
 */
class BeInspiredProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR,
) : ConstraintLayout(
    context, attrs, defStyleAttr
), CarouselContract {

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    /**
     * Read by bindProducts when it builds the adapter; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var onProductClicked: (ProductItem, Int) -> Unit
    override lateinit var onWishlistClicked: (ProductItem, Int, ProductGridViewHolder) -> Boolean
    var onThumbnailClickListener: (() -> Unit)? = null
    var onGetMoreListener: (() -> Unit)? = null
    var position: Int? = null
    /**
     * Set to true in init and read only in bindProducts, so a change made after binding has effect
     * only on the next bind.
     */
    var showHearts: Boolean
    /**
     * Overwritten from the XML attribute in init, and checked again by both colour setters on
     * every bindProducts call.
     */
    var isBeInspiredPageVariant: Boolean = false
    private lateinit var clCarouselHeader: ConstraintLayout
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvSubtitle: AppCompatTextView
    private lateinit var tvTabTitle: AppCompatTextView
    private lateinit var ivThumbnail: ImageView
    private lateinit var recycler: RecyclerView
    private lateinit var tvGetMoreBtn: AppCompatTextView

    init {
        val recyclerViewConfigurer = RecyclerViewConfigurer()
        showHearts = true
        // Inflating must come before the findViewById calls, because the child views exist only
        // once the layout is attached to this view.
        View.inflate(context, LayoutIds.view_be_inspired_carousel, this)

        clCarouselHeader = findViewById(IdResources.beInspiredCarouselHeader)
        tvTitle = findViewById(IdResources.tv_title)
        tvSubtitle = findViewById(IdResources.tv_subtitle)
        tvTabTitle = findViewById(IdResources.vertical_tab_text)
        ivThumbnail = findViewById(IdResources.iv_thumbnail)
        recycler = findViewById(IdResources.recycler_products)
        tvGetMoreBtn = findViewById(IdResources.btn_get_more_inspiration)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewConfigurer.configure(recycler)
        val touchListener = CarouselTouchListener()
        recycler.addOnItemTouchListener(touchListener)
        val scrollListener = CarouselScrollListener(this)
        recycler.addOnScrollListener(scrollListener)

        // The thumbnail gets argument 0 and the button gets 1; what a click then does is decided
        // inside CarouselClickListener.
        ivThumbnail.setOnClickListener(CarouselClickListener(this, 0))
        tvGetMoreBtn.setOnClickListener(CarouselClickListener(this, 1))

        // When attrs is null, the typed array has no values, so getString returns null and
        // getBoolean returns the false default.
        val attrTypedArray = context.obtainStyledAttributes(attrs, StyleableResources.Carousel)
        val title = attrTypedArray.getString(StyleableResources.Carousel_carouselTitle)
        val subtitle = attrTypedArray.getString(StyleableResources.Carousel_carouselSubtitle)
        val tabText = attrTypedArray.getString(StyleableResources.Carousel_tabText)
        isBeInspiredPageVariant = attrTypedArray.getBoolean(
            StyleableResources.Carousel_isBeInspiredPageVariant, false
        )
        // Recycling must follow every read, because the array may not be used after it is
        // recycled.
        attrTypedArray.recycle()

        // let passes null through unchanged, and each setter hides its view for null or blank
        // text; for example, a title of "  " is set but the view is hidden.
        title.let { setTitle(it) }
        subtitle.let { setSubtitle(it) }
        tabText.let { setTabTitle(it) }

        // This only hides the views; nothing in this class shows them again if the flag is later
        // set to false.
        if (isBeInspiredPageVariant) {
            clCarouselHeader.isVisible = false
            tvGetMoreBtn.isVisible = false
        }
    }

    /**
     * Only the page variant honours the string. For example, "#FF0000" gives red, while "zzz"
     * makes parseColor throw and leaves nb_black; outside the variant, nb_black is always used.
     */
    private fun setBackgroundColor(backgroundColourProvided: String?) {
        var backgroundColour = ColorCompat.getColor(context, ColorRes.nb_black)
        if ((isBeInspiredPageVariant) && !backgroundColourProvided.isNullOrEmpty()) {
            try {
                backgroundColour = Color.parseColor(backgroundColourProvided)
            } catch (e: Exception) {
                // use default background color nb_black
            }
        }
        // The Int argument selects View's setBackgroundColor overload, not this String? method, so
        // there is no recursion.
        setBackgroundColor(backgroundColour)
    }

    /**
     * Same rule as the background: nb_white unless the page variant supplies a parseable colour.
     */
    private fun setTabTitleColour(tabTitleTextColour: String?) {
        var tabTitleColour = ColorCompat.getColor(context, ColorRes.nb_white)
        if ((isBeInspiredPageVariant) && !tabTitleTextColour.isNullOrEmpty()) {
            try {
                tabTitleColour = Color.parseColor(tabTitleTextColour)
            } catch (e: Exception) {
                // use default text color nb_white
            }
        }
        tvTabTitle.setTextColor(tabTitleColour)
    }

    /**
     * Each call replaces the adapter with a new one built from the current callbacks and
     * showHearts, then reapplies both colours.
     */
    override fun bindProducts(backgroundColour: String?, tabTitleColour: String?, products: List<ProductItem>) {
        recycler.adapter = ProductCarouselAdapter(products, onProductClicked, onWishlistClicked, showHearts)
        setBackgroundColor(backgroundColour)
        setTabTitleColour(tabTitleColour)
    }

    fun getSubtitle(): String? {
        return tvSubtitle.text?.toString()
    }

    fun getTabTitle(): String? {
        return tvTabTitle.text?.toString()
    }

    fun getTitle(): String? {
        return tvTitle.text?.toString()
    }

    fun setCarouselThumbnail(imageUrl: String?) {
        context ?: return

        // A null or empty URL hides the thumbnail instead of loading anything.
        if (!imageUrl.isNullOrEmpty()) {
            ivThumbnail.isVisible = true
            // The chained call receives the URL, the default ImageOptions, an error drawable, a
            // spinner built for this context and ivThumbnail as the target.
            com.bumptech.glide.a.d(context).p(imageUrl).c()
                .U(ImageOptions.defaultOptions())
                .k(DrawableRes.ic_error_image_not_found)
                .x(SpinnerFactory.createDefaultSpinner(context))
                .N(ivThumbnail)
        } else {
            ivThumbnail.isVisible = false
        }
    }

    fun setSubtitle(value: String?) {
        tvSubtitle.text = value
        // The view is visible only when the value has at least one non-whitespace character.
        tvSubtitle.isVisible = !value.isNullOrBlank()
    }

    fun setTabTitle(value: String?) {
        tvTabTitle.text = value
        tvTabTitle.isVisible = !value.isNullOrBlank()
    }

    fun setTitle(value: String?) {
        tvTitle.text = value
        tvTitle.isVisible = !value.isNullOrBlank()
    }
}
