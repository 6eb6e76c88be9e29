/*
 * Hosts a horizontally scrolling product row with a title, a subtitle and an optional action
 * button. The init block inflates the layout into this view, sets up the recycler and reads the
 * title and subtitle from XML attributes. The caller must assign onProductClicked and
 * onWishlistClicked before bindProducts, which builds a new adapter from them and the current
 * showHearts. showAction then decides whether the action button appears and replaces its click
 * handler.
 */
package uk.co.ralvavio.nbrownapp.screens.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.beinspired.ProductCarouselAdapter
import com.raltevo.android.vhbuildertools.cart.RecyclerViewConfigurer
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselContract
import com.raltevo.android.vhbuildertools.carousel.CarouselTouchListener
import com.raltevo.android.vhbuildertools.injection.StyleableResources
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.viewbinding.ProductCarouselBinding

class ProductCarouselView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr), CarouselContract {

        var binding: ProductCarouselBinding
        // Lateinit, so reading it before it is set throws; bindProducts reads both callbacks.
        override lateinit var onProductClicked: (ProductItem, Int) -> Unit
        override lateinit var onWishlistClicked: (ProductItem, Int, ProductGridViewHolder) -> Boolean

        var onActionClickListener: (() -> Unit)? = null
        var showHearts: Boolean = false
        var position: Int? = null

        init {
            binding = ProductCarouselBinding.inflate(LayoutInflater.from(context), this)

            RecyclerViewConfigurer().apply {
                showHearts = true
                binding.productsRecycler.apply {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    attach(binding.productsRecycler)
                    addOnItemTouchListener(CarouselTouchListener())
                }

                // Until showAction replaces it, a click forwards to onActionClickListener and does
                // nothing while that is null.
                binding.actionButton.setOnClickListener {
                    onActionClickListener?.invoke()
                }
            }

            val attributes = context.obtainStyledAttributes(attrs, StyleableResources.Carousel)
            val title = attributes.getString(StyleableResources.Carousel_carouselTitle)
            val subtitle = attributes.getString(StyleableResources.Carousel_carouselSubtitle)
            // Recycle only after both strings are read; a missing attribute gives null, which
            // leaves that text empty.
            attributes.recycle()


            binding.title.text = title
            binding.subtitle.text = subtitle
        }

        // Each call sets a new adapter, replacing any earlier list rather than merging with it.
        override fun bindProducts(title : String?, subtitle: String?,products: List<ProductItem>) {
            binding.productsRecycler.adapter =
                ProductCarouselAdapter(products, onProductClicked, onWishlistClicked, showHearts)

        }

        fun showAction(itemCount: Int, carouselAction: CarouselAction) {
            // More than six items always shows the action, even when it is not enabled
            val forceShow = itemCount > 6
            // For example, 7 items show the button even with forceEnable false, while 6 items with
            // forceEnable false hide it.
            if (carouselAction.forceEnable || forceShow) {
                binding.actionLabel.text = carouselAction.title
                binding.actionIcon.setImageResource(carouselAction.icon)
                binding.actionButton.visibility = View.VISIBLE

                // This replaces the listener set in init, so onActionClickListener is no longer
                // called once the button has been shown.
                binding.actionButton.setOnClickListener {
                    carouselAction.onActionClickListener()
                }
            } else {
                binding.actionButton.visibility = View.GONE
            }
        }
    }
