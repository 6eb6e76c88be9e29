package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.account.MerchCampaign
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewbinding.WriteReviewBottomSheetBinding
import kotlin.jvm.internal.Ref
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarFromEnum as showMainSnackbar

/*
 * The product page's smaller helpers: its reviews header and analytics banner, the merch campaign
 * carousel's answer, the variant order, the details mapper and the write-review tips toggle.
 */

/** The reviews section's header ([clReviewsHeader]), kept by the page to show or hide it. */
class ReviewsHeaderHelper(val clReviewsHeader: ConstraintLayout) {
    fun setVisible(visible: Boolean) {
        clReviewsHeader.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** The page's analytics banner view and the configuration session ([sessionKey]) it was shown under. */
class AnalyticsViewHelper(val bannerView: View, val sessionKey: String?)

/**
 * The answer to the merch [campaign]'s product fetch: the products it returns, as tiles, become the
 * page's carousel (type 2, like the other product carousels), or nothing when none maps.
 */
class MerchCarouselCallback(
    val viewModel: ProductDetailViewModel,
    val campaign: MerchCampaign,
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        val products = (response as ProductDetailsList).products
        val tiles = products.mapNotNull { viewModel.productTileModelMapper.map(it, null) }
        if (tiles.isEmpty()) {
            Logger3.instance.debug("Product service returned no products for the merch campaign")
            return
        }
        viewModel.carouselState.postValue(
            PdpCarouselModel(
                2,
                tiles,
                "merchCarousel",
                TextOrResId(""),
                TextOrResId(""),
                beInspiredPosition = campaign.position,
            )
        )
    }

    override fun onError(code: Int, message: String) {
        Logger3.instance.debug("failed to load the merch campaign carousel. $message code: $code")
    }
}

/** Orders variants by their 7-character SKU, then by their 9-character SKU (sizes in SKU order). */
class VariantComparator : Comparator<ProductVariant> {
    override fun compare(a: ProductVariant, b: ProductVariant): Int =
        compareValuesBy(a, b, { it.productVariantCode }, { it.sku9 })
}

/**
 * Maps a product to its details rows and pages product codes the way the product service is
 * called (`productApiPageLimit` codes a call, see ProductRepository.getProductsPage).
 */
class ProductDetailsMapper {
    /** The product's description, specifications and care instructions as HTML rows, in that order. */
    fun map(product: ProductDetails2): List<ProductDetailsItem> {
        val items = ArrayList<ProductDetailsItem>()
        ProductDetailViewModel.addSpannedText(product.description, items)
        ProductDetailViewModel.addSpannedText(product.specifications, items)
        ProductDetailViewModel.addSpannedText(product.careInstructions, items)
        return items
    }

    /** The index of the last page [codes] take (0 when they fit in one call or the limit is unset). */
    fun lastIndex(codes: List<String>): Int {
        val limit = RemoteConfig.getInstance().getLong("productApiPageLimit").toInt()
        return if (limit <= 0 || codes.isEmpty()) 0 else (codes.size - 1) / limit
    }

    /** Same as [lastIndex]: the related-products carousel stops after that page. */
    fun getCarouselLimit(codes: List<String>): Int = lastIndex(codes)
}

private val detailsMapperInstance = ProductDetailsMapper()

/** The page's details mapper (it holds no state, so one serves every page). */
val ProductDetailViewModel.detailsMapper: ProductDetailsMapper get() = detailsMapperInstance

/** Same as [detailsMapper] (the name the carousel paging uses). */
val ProductDetailViewModel.listIndexUtils: ProductDetailsMapper get() = detailsMapperInstance

/** The write-review sheet under the name its layout listener uses. */
val ProductDetailsFragment.writeReviewBinding: WriteReviewBottomSheetBinding get() = writeReviewBottomSheetBinding

/** The write-review sheet's tips section, measured and then hidden until the shopper opens it. */
val WriteReviewBottomSheetBinding.bottomSheetContent: View get() = rvNeedSomeTips

/**
 * The write-review sheet's tips button, as the page names it: the first commit's tips toggle,
 * [com.raltevo.android.vhbuildertools.checkout.holders.ClickListener] action 4 (the tips open and close
 * over 500 ms to [height], the height the layout listener measured, and the toggle shows minus or plus).
 */
@Suppress("FunctionName")
fun ReviewsCallback(
    expanded: Ref.BooleanRef,
    fragment: ProductDetailsFragment,
    height: Ref.IntRef,
    kind: Int,
): View.OnClickListener = com.raltevo.android.vhbuildertools.checkout.holders.ClickListener(expanded, fragment, height, kind)

/** The size sheet is reset (closed) when the size selector screen answers. */
fun com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter.reset() = dismiss()

/** The page's activity as the main screen, or null when it is detached or another activity. */
fun ProductDetailsFragment.activityOrNull(): uk.co.ralvavio.nbrownapp.screens.main.MainActivity? = getHostActivity()

/** Same as [activityOrNull]. */
fun ProductDetailsFragment.getMainActivity(): uk.co.ralvavio.nbrownapp.screens.main.MainActivity? = getHostActivity()

/** The main screen's snackbar for a bag message ([com.raltevo.android.vhbuildertools.mainscreen.showSnackbarFromEnum]). */
fun uk.co.ralvavio.nbrownapp.screens.main.MainActivity.showSnackbarFromEnum(message: com.raltevo.android.vhbuildertools.cart.PdpBagMessage) =
    showMainSnackbar(message)

/** The page's analytics tracker (the view model's [ProductDetailViewModel.analyticsService]). */
val ProductDetailViewModel.eventTracker: com.raltevo.android.vhbuildertools.analytics3.AnalyticsService get() = analyticsService

/** The activity's navigator as the page's callers reach it: `activity.navigator()`. */
operator fun com.raltevo.android.vhbuildertools.navigation.Navigator.invoke(): com.raltevo.android.vhbuildertools.navigation.Navigator = this

/** The write-review photo row's order ([com.raltevo.android.vhbuildertools.videobanner.PhotoOrderComparator]). */
typealias ReviewDateComparator = com.raltevo.android.vhbuildertools.videobanner.PhotoOrderComparator

/** The write-review sheet's photo row adapter (set up with the page's view). */
val ProductDetailsFragment.writePhotosAdapter: com.raltevo.android.vhbuildertools.review.WritePhotosAdapter
    get() = checkNotNull(writeReviewPhotosAdapter) { "the write-review photos are set up with the view" }

/** Same as [writePhotosAdapter]. */
val ProductDetailsFragment.bottomSheetWriteReviewPhotoAdapter: com.raltevo.android.vhbuildertools.review.WritePhotosAdapter
    get() = writePhotosAdapter

/** Submits a list an untyped observer received: its items are the differ's own (the photo cells). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> androidx.recyclerview.widget.AsyncListDiffer<T>.submitList(list: List<Any?>, commitCallback: Runnable?) =
    submitList(list as List<T>, commitCallback)

/** The app's analytics tracker ([com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker]). */
val ProductDetailsFragment.analyticsTracker: com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
    get() = com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.getInstance()

/** Opens the size sheet ([ProductDetailsFragment.showSizeDrawer]). */
fun ProductDetailsFragment.showSizeSelector(sizeRequired: Boolean) = showSizeDrawer(sizeRequired)

/** Saves the product to the wishlist or removes it ([ProductDetailsFragment.toggleWishlist]). */
fun ProductDetailsFragment.toggleSavedProduct() = toggleWishlist()

/** A presenter's sheet close-action binder ([com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController.sheetManager]). */
val com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController.dialogHelper: com.raltevo.android.vhbuildertools.cart.DialogUtils
    get() = sheetManager

/** Same as [dialogHelper]. */
val com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController.dialogUtils: com.raltevo.android.vhbuildertools.cart.DialogUtils
    get() = sheetManager

/** Binds [dialog]'s close actions to [onClose]. */
fun com.raltevo.android.vhbuildertools.cart.DialogUtils.register(
    dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
    onClose: () -> Unit,
) = bindCloseActions(dialog, onClose)

/** The delivery-and-returns sheet's presenter. */
val com.raltevo.android.vhbuildertools.bagui.PandpSheetPresenter.sheetController: com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController
    get() = dialogHolder

/** BottomSheetDialog.getBehavior. */
internal fun com.google.android.material.bottomsheet.BottomSheetDialog.h():
    com.google.android.material.bottomsheet.BottomSheetBehavior<android.widget.FrameLayout> = behavior

/** BottomSheetBehavior.setState. */
internal fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.F(state: Int) {
    this.state = state
}

/** BottomSheetBehavior.skipCollapsed. */
internal var com.google.android.material.bottomsheet.BottomSheetBehavior<*>.J: Boolean
    get() = skipCollapsed
    set(value) {
        skipCollapsed = value
    }

/** The write-review sheet's "would you recommend it" answers: yes and no. */
val WriteReviewBottomSheetBinding.positiveButton: View get() = root.findViewById(uk.co.ralvavio.nbrownapp.R.id.btn_recommend_yes)
val WriteReviewBottomSheetBinding.negativeButton: View get() = root.findViewById(uk.co.ralvavio.nbrownapp.R.id.btn_recommend_no)

/** The view-item event of [variant] ([ProductDetailsFragment.trackViewItem]). */
fun ProductDetailsFragment.trackProductView(variant: ProductVariant?, fromList: Boolean) = trackViewItem(variant, fromList)

/** Logs [action] with [value] for crash reports ([com.raltevo.android.vhbuildertools.tracking.CrashlyticsInterface.logAction]). */
fun com.raltevo.android.vhbuildertools.tracking.CrashlyticsInterface.logEvent(action: String, value: String) = logAction(action, value)

/** The colour sheet's list: the colour options as selector cells ([SizeColourSelectorAdapter]). */
typealias ColourSelectorDialog = SizeColourSelectorAdapter

/** FirebaseAnalytics.logEvent under its shrunk name. */
fun com.google.firebase.analytics.FirebaseAnalytics.a(name: String, params: android.os.Bundle?) = logEvent(name, params)

/**
 * Saves a product variant to the wishlist ([com.raltevo.android.vhbuildertools.wishlist2.WishListManager.addProduct],
 * one of it): [brand] is the product number (the SKU's first five characters); [callback] gets the
 * update's status. [colourCode] is not sent (the SKUs carry the colour).
 */
@Suppress("UNUSED_PARAMETER")
fun com.raltevo.android.vhbuildertools.wishlist2.WishListManager.addProduct(
    brand: String,
    sku7: String,
    sku9: String,
    colourCode: String?,
    callback: (com.raltevo.android.vhbuildertools.status.FetchStatus) -> Unit,
): Boolean = addProduct(brand, sku7, sku9, "1", false) { status: Any? ->
    (status as? com.raltevo.android.vhbuildertools.status.FetchStatus)?.let(callback)
}

/** The product's code (its five-character product number). */
val ProductDetails2.sku: String? get() = sku5

/** The product's recommendations (the products the bag sheet and carousels show). */
val ProductDetailViewModel.recommendations get() = productsFlow

/** Same as [recommendations]. */
val ProductDetailViewModel.recommendedProducts get() = productsFlow

/** The add-to-bag error's "add to wishlist instead" action ([AddProductToWishlistAction]). */
typealias WishlistAddAction = AddProductToWishlistAction

/**
 * The add-to-bag error's action without the wishlist flag: its snackbar (PDP_MSG_ERROR_ADDING_TO_BAG) offers
 * "add item to wishlist instead", so it saves the variant with no brand reload ([AddProductAfterLoginAction]), as the
 * subscription page's AddToBagCallback does with the same message. GUESSED pairing: the same four arguments.
 */
typealias RetryAddToBagAction = AddProductAfterLoginAction

/** The added-to-bag snackbar's action: goes to the bag ([GoToBagAction]). */
typealias OpenBagAction = GoToBagAction

/** The variant's option number. */
val ProductVariant.variantId: String? get() = optionId

/** The variant's colour, its name in analytics. */
val ProductVariant.variantName: String? get() = colour

/** In stock unless out of stock for good. */
val ProductVariant.inStock: Boolean get() = outOfStockNotReturning != true

/** Whether the variant is on sale (its key flag in the add-to-cart item). Guessed pairing. */
val ProductVariant.variantKey: Boolean? get() = onSale

/** The product's categories (its one category). */
val ProductDetails2.categories: List<String> get() = listOfNotNull(category)

/**
 * The app's product search repository (the list pages' [com.raltevo.android.vhbuildertools.branding.BrandMarker]), which
 * the after-add recommendations ask; the view model's own productRepo is the product service client, no search repository.
 */
val ProductDetailViewModel.searchRepository: com.raltevo.android.vhbuildertools.branding.BrandMarker
    get() = com.raltevo.android.vhbuildertools.injection.AppContextHolder.getComponent().d0.get()

/** The view model's wishlist (the items saved, as the recommendations mark them). */
val ProductDetailViewModel.wishlistRepository get() = wishlistRepo

/**
 * The add-to-bag answer's flag check as the suspend block it runs: [FeatureAtcRecsFlagLoader.load]
 * (the decompiled block took its continuation, always null here).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FeatureAtcRecsFlagLoader(continuation: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Any? =
    { FeatureAtcRecsFlagLoader().load() }

/** The add-to-bag answer's recommendations load as the suspend block it runs ([RecommendationsLoader.load]). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RecommendationsLoader(viewModel: ProductDetailViewModel, continuation: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { RecommendationsLoader(viewModel).load() }

/** Sends an analytics event from its data ([com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.trackEventData]). */
fun com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.sendEvent(eventData: com.raltevo.android.vhbuildertools.config2.EventData) =
    trackEventData(eventData)

/** A product page event's data: its [screenType] is the page and [productInfo] the product's id. */
@Suppress("FunctionName")
fun EventData(
    eventName: String?,
    screenType: String?,
    productInfo: String?,
    colour: String?,
    price: Float?,
    size: String?,
) = com.raltevo.android.vhbuildertools.config2.EventData(
    eventName = eventName,
    page = screenType,
    itemId = productInfo,
    price = price,
    colour = colour,
    size = size,
)

/**
 * The app component as the flag loaders reach it: its flags manager (the application's, a
 * FlagshipFlagsManager as the other flag loaders read it).
 */
internal object PdpFlagsComponent {
    fun flagsManager(): Lazy<com.raltevo.android.vhbuildertools.flagship.FlagshipFlagsManager> =
        lazy {
            com.raltevo.android.vhbuildertools.injection.AppContextHolder.getApplication().getFlagsManagerProvider().get()
                as com.raltevo.android.vhbuildertools.flagship.FlagshipFlagsManager
        }
}

/** The app component ([PdpFlagsComponent]). */
internal fun com.raltevo.android.vhbuildertools.injection.AppContextHolder.appComponent() = PdpFlagsComponent

/** Lazy.get under the name the flag loaders use. */
internal fun <T> Lazy<T>.get(): T = value
