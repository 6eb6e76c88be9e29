package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.common.HtmlFormatter
import com.raltevo.android.vhbuildertools.common.ProductDetailsTextHelper
import com.raltevo.android.vhbuildertools.common.ProductTextFormatter
import com.raltevo.android.vhbuildertools.common.SingleSelectionHandler
import com.raltevo.android.vhbuildertools.config.PageServiceManager
import com.raltevo.android.vhbuildertools.ct.z1
import com.raltevo.android.vhbuildertools.featureflags.isFeatureEnabled
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.productconfig.ProductConfigProvider
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.zaldenex.ZaldenexWrapper
import com.zaldenex.sdk.android.models.connection.TFAPIResponse
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

class ProductDetailViewModel(
    val analyticsService: AnalyticsService,
    val productRepo: ProductRepository,
    val wishlistRepo: WishlistRepository
) : n1() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Null text adds nothing; otherwise one item holding the HTML-formatted text is appended.
         */
        fun addSpannedText(text: String?, items: ArrayList<ProductDetailsItem>) {
            if (text != null) {
                val spanned = HtmlFormatter.fromHtml(text)
                items.add(ProductDetailsItem(2, spanned))
            }
        }

        /**
         * Always false while the description feature flag is off. When it is on, any one non-empty
         * field among description, longDescription and details is enough. A null receiver gives
         * false.
         */
        fun ProductDetails2?.hasDescription(): Boolean {
            return if (AppContextHolder.remoteConfig.isFeatureEnabled("feature_pdp_1_5_description")) {
                !this?.description.isNullOrEmpty() ||
                        !this?.longDescription.isNullOrEmpty() ||
                        !this?.details.isNullOrEmpty()
            } else {
                false
            }
        }
    }

    val pageState = PageServiceManager()
    /**
     * The selected size: [descriptionState] under the name the variant observer gives it (it selects a product's only
     * size, and fit advice compares it, as ProductUpdateHandler compares descriptionState).
     */
    val selectionState: SingleSelectionHandler get() = descriptionState
    val configProvider = ProductConfigProvider.getInstance()
    /**
     * Read once when the view model is built; a later config change is only seen if this is
     * reassigned.
     */
    var isZaldenexEnabled: Boolean = AppContextHolder.remoteConfig.isFeatureEnabled("feature_zaldenex_enabled")

    /** The fit-advice (ZaldeNex) recommendation of the shown product; ProductUpdateHandler posts it. */
    val loadingState = f0<TFAPIResponse?>()
    val productState = f0<ProductDetails2>()
    val dataState = f0<ProductVariant?>()
    val productListState = f0<List<ProductDetailsItem>>(emptyList())
    val reviewState = f0<PdpCarouselModel?>()
    val priceState = f0<Any>()
    val stockState = f0<String>()
    val imagesState = f0<List<String>>()
    /** The selected variant: the same state as [dataState]. */
    val variantState: f0<ProductVariant?> get() = dataState
    val searchText = f0("")
    val descriptionState = f0<String?>()
    val attributesState = f0<Any>()
    val sizeGuideState = f0<Any?>()
    val deliveryState = f0<Any>()
    val returnsState = f0<Any>()
    val bagState = f0<Boolean>()
    val wishlistState = f0<String>()
    val isAddingToBag = f0(false)

    /** The selected variant's saving (was price less price), formatted; empty without one. */
    val savingState = f0<String>()

    /** Whether the size selector shows (the product has sizes and the size list is not hidden). */
    val isSizeSelectorVisible = f0<Boolean>()

    /** Whether the selected size is the one fit advice (ZaldeNex) recommends (the variant observer and ProductUpdateHandler post it). */
    val isZaldeNexSizeSelected = f0<Boolean>()
    val colourState = f0<Any>()
    val sizeState = f0<List<SizeColourSelectorOptionObject>?>()
    val availabilityState = f0<com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay?>()

    // The fields the include_pdp_bottom_options binding (viewbinding.ProductDetailBindingImpl) reads.
    /** The product's reviews: the same state as [availabilityState]. */
    @JvmField val reviewDisplay: f0<com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay?> = availabilityState
    /** The bottom options' title; the binding hides it while null. Nothing in the tree posts it yet. */
    @JvmField val title = f0<String?>()
    /** The delivery information the bottom options show; hidden while null. Nothing in the tree posts it yet. */
    @JvmField val deliveryInfo = f0<com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo?>()
    /** Whether the size guide banner may show (with the layout's sizeGuide flag). Nothing in the tree posts it yet. */
    @JvmField val sizeGuideEnabled = f0<Boolean?>()
    val promoState = f0<String?>()
    val zaldenexSizesState = f0<List<SizeColourSelectorOptionObject>>(emptyList())
    /**
     * The size selector's cells: the same state as [sizeState], which the variant observer posts. SelectorLayoutListener
     * reads them beside the colour cells ([zaldenexSizesState]): both present lets the two selectors stand side by side,
     * and with sizes and none chosen it measures the "Select size" hint.
     */
    val recommendedState: f0<List<SizeColourSelectorOptionObject>?> get() = sizeState

    /**
     * Read once at construction, like isZaldenexEnabled.
     */
    val floatingAddToBagFlag: Int =
        AppContextHolder.remoteConfig.firebaseConfig.f("pdp_floating_add_to_bag").toInt()
    val trackingState = f0<String?>()
    val brandNameState = f0<Boolean>()
    val sizeGuideTextState = f0<String?>()
    val alertsState = f0<List<com.raltevo.android.vhbuildertools.reviews2.PhotoItem>>(emptyList())

    val productsFlow: z1<List<Product>?> = com.raltevo.android.vhbuildertools.ct.a2.a(null)

    lateinit var textFormatter: ProductTextFormatter
    lateinit var textHelper: ProductDetailsTextHelper

    lateinit var sku: String
    lateinit var productNumber: String

    // State the product page (ProductDetailsFragment) posts and observes.
    /** The add-to-bag request's progress, as one-shot events (true when sent). */
    val addToBagEvent: f0<Any?> get() = sizeGuideState
    /** The carousel under the product (merch campaign, related products or the list it came from). */
    val carouselState: f0<PdpCarouselModel?> get() = reviewState
    /** The sections the details sheet holds, e.g. "Description, specifications". */
    val detailsSummary = f0<String?>()
    /** The description as plain text (tags removed). */
    val descriptionText = f0<String?>()
    /** The product's details as the details mapper lays them out. */
    val productInfo = f0<Any?>()
    /** Set once the product has been added to or removed from the wishlist on this page. */
    val wishlistUpdated = f0<Boolean>()
    lateinit var productTileModelMapper: com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper

    fun updateWishlistStatus(sku: Sku, isLoading: Boolean) {
        // A Sku7 is converted with toSku5 only for the wishlist lookup; products are still matched
        // against the sku as passed.
        val identifier = when (sku) {
            is Sku5 -> sku
            is Sku7 -> sku.toSku5()
        }
        // Retries until the flow accepts the list built from its current value
        do {
            val current = productsFlow.value
            // A null current list stays null. Each attempt rebuilds from a fresh value, so
            // containsItem runs again for every matching product on a retry.
            val updated = current?.map { product ->
                if (product.sku == sku) product.copy(
                    isSaved = wishlistRepo.containsItem(identifier),
                    isLoading = isLoading
                )
                else product
            }
        } while (!productsFlow.k(updated, current))
    }

    fun loadZaldenex(zaldenexWrapper: ZaldenexWrapper) {
        // productNumber must be set first, or this throws UninitializedPropertyAccessException.
        zaldenexWrapper.loadZaldenexSizes(listOf(productNumber), ProductUpdateHandler(this))
    }

    fun loadBrandFromSku() {
        // sku must be set and at least five characters long, or this throws. Only the first five
        // are checked, e.g. "ABC1234" looks up "ABC12".
        brandNameState.l(configProvider.containsProduct(sku.substring(0, 5)))
    }

    /** Re-reads whether the product is saved ([loadBrandFromSku]), once the page has set the sku. */
    fun refresh() {
        if (::sku.isInitialized && sku.length >= 5) {
            loadBrandFromSku()
        }
    }

    /**
     * Loads the reviews the new-reviews sheet shows. Guessed: the sheet shows the rating summary the
     * page already loaded (the view model holds no reviews client), so this posts it again for the
     * sheet's observers.
     */
    suspend fun loadNewReviews() {
        val summary = availabilityState.value
        if (summary != null) {
            availabilityState.postValue(summary)
        }
    }
}
