/*
 * Runs the product detail screen: it reads a JSON-encoded PdpNavArgs from the fragment arguments,
 * fetches the product by its five-character product number and then fills the page, carousels,
 * review sheets and action buttons from one shared ProductDetailViewModel. onCreateView must
 * inflate the three bindings before onViewCreated wires observers, adapters and click handlers
 * onto them. onViewCreated also hands the formatter and tile mapper to the view model before the
 * fetch starts. When the product arrives, setupProductDetails picks the variant, builds the
 * details summary and decides which carousel to load. User actions (wishlist, add to bag, reviews,
 * gallery, share) each read the view model's current product and variant LiveData values, and do
 * little or nothing when those are still null.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.raltevo.android.vhbuildertools.account.ConfigRepository
import com.raltevo.android.vhbuildertools.account.ConfigScope
import com.raltevo.android.vhbuildertools.account.MerchCampaign
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics.ZaldeNexAnalyticsEvent
import com.raltevo.android.vhbuildertools.analytics3.ZaldeNexEvent
import com.raltevo.android.vhbuildertools.analytics3.ViewItemEvent
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.analyticsevents.FeatureFlags
import com.raltevo.android.vhbuildertools.analyticsevents.ShopUrl
import com.raltevo.android.vhbuildertools.appsflyer.AppsFlyerHelper
import com.raltevo.android.vhbuildertools.bazaarvoice.BazaarVoiceApi
import com.raltevo.android.vhbuildertools.bazaarvoice.BazaarVoiceSettings
import com.raltevo.android.vhbuildertools.bottomsheet.BaseBottomSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.BindingBottomSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetContent
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.DialogDismissCallback
import com.raltevo.android.vhbuildertools.bottomsheet.LifecycleBottomSheetDialog
import com.raltevo.android.vhbuildertools.beinspired.ProductCarouselAdapter
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.PdpBagMessage
import com.raltevo.android.vhbuildertools.cart.CartSingleton
import com.raltevo.android.vhbuildertools.common.ErrorType
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.common.showBottomSheetDialog
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDialogBinding
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutSectionsBinding
import com.raltevo.android.vhbuildertools.databinding.ComposeSheetBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductCarouselSectionBinding
import com.raltevo.android.vhbuildertools.viewbinding.WriteReviewBottomSheetBinding
import com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder as InteractionCategory
import com.raltevo.android.vhbuildertools.events.Event
import com.raltevo.android.vhbuildertools.images.ImageHelper
import com.raltevo.android.vhbuildertools.productdetail.ReviewsCallback
import com.raltevo.android.vhbuildertools.listeners.SheetClickListener
import com.raltevo.android.vhbuildertools.locale.CountryConfig
import com.raltevo.android.vhbuildertools.model.BagItem
import com.raltevo.android.vhbuildertools.model.ProductDetails
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navroutes.buildNavRoute
import com.raltevo.android.vhbuildertools.network.RetrofitProvider
import com.raltevo.android.vhbuildertools.compose.n6
import com.raltevo.android.vhbuildertools.ratings.RatingSummaryLoader
import com.raltevo.android.vhbuildertools.repository.BazaarVoiceRepository
import com.raltevo.android.vhbuildertools.repository.ProductSource
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.plp2.addItem
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.review.HelpfulCriticalAdapter
import com.raltevo.android.vhbuildertools.reviewadapters.MoreReviewsAdapter
import com.raltevo.android.vhbuildertools.review.NeedSomeTipsAdapter
import com.raltevo.android.vhbuildertools.review.ReviewsAdapter
import com.raltevo.android.vhbuildertools.review.WritePhotosAdapter
import com.raltevo.android.vhbuildertools.reviewdisplay.AddPhotoClickHandler
import com.raltevo.android.vhbuildertools.reviewdisplay.DeletePhotoClickHandler
import com.raltevo.android.vhbuildertools.reviewdisplay.HelpfulReviewClickHandler
import com.raltevo.android.vhbuildertools.reviewdisplay.NoOpReviewClickHandler
import com.raltevo.android.vhbuildertools.reviewlist.NoOpReviewPageClickHandler
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewFullClickHandler
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewImageClickHandler
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewSectionBinder
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewState
import com.raltevo.android.vhbuildertools.reviewmodels.AddReviewPhotoItem
import com.raltevo.android.vhbuildertools.reviewmodels.OptionRow
import com.raltevo.android.vhbuildertools.reviews.ReviewsHandlerHelper
import com.raltevo.android.vhbuildertools.session.AppStateManager
import com.raltevo.android.vhbuildertools.tracking.CrashlyticsInterface
import com.raltevo.android.vhbuildertools.tracking.MPulseTracker
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.zaldenex.AnalyticsHolder
import com.raltevo.android.vhbuildertools.uitext.StringResourceText
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlistevents.AddToWishlistEvent
import com.raltevo.android.vhbuildertools.wishlistevents.RemoveFromWishlistEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONArray
import uk.co.ralvavio.nbrownapp.database.RecentlyViewedProductDataSource
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.PdpNavArgs
import uk.co.ralvavio.nbrownapp.screens.productReviews.viewAllReviews.AllReviewsNavArgs
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import uk.co.ralvavio.nbrownapp.utils.WishlistProduct
import com.raltevo.android.vhbuildertools.mainscreen.clearState
import com.raltevo.android.vhbuildertools.navigation.getNavigator as getNavigationHelper
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarFromEnum
import uk.co.ralvavio.nbrownapp.screens.main.o

/**
 * The lateinit bindings are assigned in onCreateView and the lateinit helpers in onViewCreated, so
 * any method touching them may run only after those callbacks; reaching one earlier throws
 * UninitializedPropertyAccessException.
 */
class ProductDetailsFragment : BaseFragment() {

    /**
     * Main page binding, read by setupProductDetails, setupImageCarousel, showSizeDrawer's callers
     * and onDestroyView; it is replaced on every onCreateView, so it always refers to the current
     * view.
     */
    lateinit var binding: ProductCarouselSectionBinding

    /**
     * Binding for the reviews sheet that onReviewsClicked opens when reviewsReadEnabled is true;
     * onViewCreated attaches reviewImageHelper, reviewsAdapter and helpfulReviewsAdapter to its
     * recyclers.
     */
    lateinit var newReviewsBottomSheetBinding: CheckoutSectionsBinding

    /**
     * Binding for the write-review sheet that showWriteReviewSheet displays; onViewCreated fills
     * its tips list, photo list, title and button listeners before it can be shown.
     */
    lateinit var writeReviewBottomSheetBinding: WriteReviewBottomSheetBinding

    /**
     * Created with the tag "PDP" in onViewCreated; it receives the ADD-TO-SAVED, REMOVE-FROM-SAVED
     * and SHARE-CLICK actions and the PRODUCT_ID key that is set when the view is destroyed.
     */
    lateinit var crashlyticsInterface: CrashlyticsInterface
    lateinit var reviewsHeaderHelper: ReviewsHeaderHelper

    lateinit var analyticsViewHelper: AnalyticsViewHelper
    lateinit var zaldenexWrapper: AnalyticsHolder

    /**
     * Both are built in onViewCreated from the same AmountFormatter and copied onto the view model
     * before the product fetch starts; showSizeDrawer also passes the formatter to its row
     * adapter.
     */
    lateinit var productTileModelMapper: ProductTileModelMapper
    lateinit var productTextFormatter: AmountFormatter

    /**
     * Both are created in onViewCreated by reviewAdapterFactory: the first serves the review
     * images on the page, the second serves those in the reviews sheet. Each is null until then.
     */
    var photoCarouselHelper: PhotoAdapter2? = null
    var reviewImageHelper: PhotoAdapter2? = null

    /**
     * Nullable, so code running before onViewCreated sees null instead of throwing; each is
     * assigned once the sheet recyclers have been wired.
     */
    var reviewsAdapter: ReviewsAdapter? = null
    var helpfulReviewsAdapter: HelpfulCriticalAdapter? = null
    var writeReviewPhotosAdapter: WritePhotosAdapter? = null

    lateinit var analyticsService: AnalyticsService
    /**
     * Set from the remote config key "reviewsRead" in onViewCreated and false until then;
     * onReviewsClicked uses it to choose between the reviews sheet and the plain list sheet.
     */
    var reviewsReadEnabled = false
    lateinit var wishListItemHelper: WishListManager
    /**
     * Set from the remote config key "reviewsWrite" in onViewCreated; here it is only passed on to
     * the layout binding.
     */
    var reviewsWriteEnabled = false
    /**
     * addToBag reads its bagCount before adding and sends the BagItem through it, so this must be
     * assigned before the add-to-bag button can be tapped.
     */
    lateinit var cartRepository: CheckoutCartService
    /**
     * Becomes true at the very start of setupProductDetails, before any of the summary or carousel
     * work runs.
     */
    var hasLoadedProduct = false
    /**
     * Parsed in onViewCreated and null when the argument is missing or cannot be parsed; its sku
     * drives the product fetch, openAllReviews and the crash key written in onDestroyView.
     */
    var productNavArgs: PdpNavArgs? = null

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation; that is why
     * onViewCreated checks imagesState for images that are already loaded.
     */
    val productViewModel: ProductDetailViewModel by viewModels()
    /**
     * Attached to rvImageGallery in onViewCreated, so a horizontal fling settles on a single image
     * instead of stopping between two.
     */
    val recyclerSnapHelper = PagerSnapHelper()
    val trackingService: ScreenTracker = ScreenTracker.getInstance()
    val remoteConfig: RemoteConfig = RemoteConfig.getInstance()
    /**
     * One presenter is shared by the product details sheet, the plain reviews list and the size
     * drawer, so opening any of these replaces whichever of them was showing.
     */
    val sizeBottomSheetHelper = BottomSheetPresenter()
    /**
     * Shows the binding-based sheets (new reviews and write review); openAllReviews dismisses it
     * before navigating away.
     */
    val reviewsBottomSheetHelper = BindingBottomSheetPresenter()
    val moreReviewsHelper = ReviewsHandlerHelper()
    val imageHelper: ImageHelper = ImageHelper.getInstance()
    val reviewAdapterFactory = ReviewSectionBinder()
    val appStateManager: AppStateManager = AppStateManager.getInstance()
    var relatedProducts: List<Any> = emptyList()

    /**
     * The launchers are registered as property initialisers because the Activity Result API
     * requires registration before the fragment reaches STARTED; registering later, for example in
     * a click handler, throws.
     */
    val photoPickerLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ReviewPhotoResultCallback(this)
    )

    /**
     * Passed to the gallery screen by both openGalleryAt and openImageGallery, so the result of
     * either path comes back to GalleryResultCallback.
     */
    val galleryResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        GalleryResultCallback(this)
    )

    /** Login started from the write-review button: the sheet opens when it comes back with request code 2000. */
    val pdpResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ResultReloadCallbackA(this)
    )

    companion object {
        const val DEFAULT_FLAG = 0

        // Logs "click_details" and then shows one of two sheets. A product with structured details
        // gets a Compose sheet built inside a new LifecycleBottomSheetDialog. Any other product,
        // or none loaded yet, gets the list sheet backed by moreReviewsHelper.detailsAdapter.
        @JvmStatic
        fun showProductDetailsSheet(
            fragment: ProductDetailsFragment,
            viewLifecycleOwner: LifecycleOwner,
            savedStateRegistryOwner: ProductDetailsFragment
        ) {
            val product = fragment.productViewModel.productState.value
            val interactionCategory = InteractionCategory()
            fragment.trackingService.eventLogger.logEvent("click_details", interactionCategory.bundle)
            val presenter: BaseBottomSheetPresenter = fragment.sizeBottomSheetHelper
            // When the product is still null the structured branch is skipped and the list sheet
            // below is shown.
            if (product != null && fragment.productViewModel.hasStructuredDetails(product)) {
                val context = fragment.context
                // A null context means the fragment is detached: nothing is shown, and the return
                // below still skips the list fallback, whose requireContext would throw.
                if (context != null) {
                    val title = fragment.resources.getString(StringResources.product_details)
                    val content: @Composable () -> Unit = {
                        ProductDetailsSheetContent(fragment, context, product)
                    }
                    val composeBinding = ComposeSheetBinding.inflate(LayoutInflater.from(context))
                    // The presenter holds a single dialog reference, so an open sheet is dismissed
                    // before presenter.dialog is overwritten; otherwise it would stay on screen
                    // with nothing left pointing to it.
                    if (presenter.isShowing()) {
                        presenter.dismiss()
                    }
                    // The dialog receives the view lifecycle owner and a saved-state registry
                    // owner, which the ComposeView hosted in its window needs to find in order to
                    // compose.
                    val controller = LifecycleBottomSheetDialog(
                        context,
                        viewLifecycleOwner,
                        savedStateRegistryOwner,
                        StyleResources.BottomSheetDialogTheme
                    )
                    presenter.dialog = controller
                    val root = BottomSheetDialogBinding.inflate(controller.layoutInflater)
                    // The Compose layout goes into the generic sheet container first, and
                    // setContentView then installs that container as the dialog's content.
                    root.container.addView(composeBinding.layoutRoot)
                    controller.setContentView(root.root)
                    // The presenter is shown through its sheet manager with a dismiss callback
                    // bound to it, so the presenter learns when this dialog closes.
                    showBottomSheetDialog(presenter.sheetManager, controller, DialogDismissCallback(presenter))
                    val composeView = composeBinding.composeView
                    composeView.setViewCompositionStrategy(n6.b)
                    // The content is set after the view sits inside the dialog; the title and the
                    // details lambda are wrapped by the shared BottomSheetContent frame.
                    composeView.setContent { BottomSheetContent(title, content) }
                    presenter.dialog?.show()
                }
                // This return keeps the structured branch and the list fallback apart; it runs
                // even when the context was null.
                return
            }

            // Fallback for products without structured details; requireContext throws if the
            // fragment has been detached by now.
            val context = fragment.requireContext()
            presenter.showListSheet(
                context,
                fragment.moreReviewsHelper.detailsAdapter,
                fragment.resources.getString(StringResources.product_details),
                null
            )
        }

        // The view model marks the SKU as saved before the manager call, so the UI shows the saved
        // state at once; ProductStatusHandler receives the outcome of the add.
        @JvmStatic
        fun addProductToWishList(fragment: ProductDetailsFragment, it: Product) {
            fragment.productViewModel.setInWishlist(it.sku, true)
            fragment.wishListItemHelper.addItem(
                it.sku.value,
                "",
                "",
                it.offerNumber,
                false,
                ProductStatusHandler(fragment, it)
            )
        }

        // Opens the gallery without the analytics event that openGalleryAt sends; nothing happens
        // when the host activity or its navigator is absent.
        @JvmStatic
        fun openImageGallery(fragment: ProductDetailsFragment, images: List<String>, startIndex: Int) {
            val activity: BaseActivity? = fragment.getHostActivity()
            activity?.getNavigationHelper()?.openImageGallery(images, startIndex, fragment.galleryResultLauncher)
        }

        // The sheet is shown non-cancelable with a drag handle; its back, close and confirm
        // buttons are wired in onViewCreated.
        @JvmStatic
        fun showWriteReviewSheet(fragment: ProductDetailsFragment) {
            fragment.reviewsBottomSheetHelper.show(
                fragment.writeReviewBottomSheetBinding,
                fragment.requireContext(),
                isCancelable = false,
                hasDragHandle = true,
            )
        }
    }

    /**
     * Sends an "image_gallery_click" event carrying the product name, product id and the selected
     * variant's price, each null if not yet loaded, then opens the gallery at startIndex.
     */
    fun openGalleryAt(startIndex: Int, images: List<String>) {
        val viewModel = productViewModel
        val analyticsEvent = AnalyticsEvent(
            "image_gallery_click",
            "PDP",
            viewModel.productState.value?.name,
            viewModel.productState.value?.productId,
            viewModel.variantState.value?.price
        )
        ScreenTracker.getInstance().track(analyticsEvent)

        val activity: BaseActivity? = getHostActivity()
        activity?.getNavigationHelper()?.openImageGallery(images, startIndex, galleryResultLauncher)
    }

    /**
     * Has three outcomes: the new reviews sheet, the older list sheet, or a "no review" snackbar
     * when there is no rating summary or its review count is null or zero.
     */
    fun onReviewsClicked() {
        val ratingSummary = productViewModel.ratingState.value
        val reviewCount = ratingSummary?.reviewCount
        // A count of zero falls through to the snackbar at the end, the same as a missing summary;
        // for example a loaded summary with reviewCount 0 shows PDP_MSG_NO_REVIEW.
        if (ratingSummary != null && reviewCount != null && reviewCount != 0) {
            val rating = productViewModel.ratingState.value?.averageRating ?: 0f
            val itemCount = productViewModel.ratingState.value?.reviewCount ?: 0

            // The click event carries the average rating and review count as strings, with 0 and 0
            // as defaults; for example 4.5 and 12 are sent as "4.5" and "12".
            val interactionCategory = InteractionCategory()
            interactionCategory.put("rating", rating.toString())
            interactionCategory.put("item_count", itemCount.toString())
            trackingService.eventLogger.logEvent("click_reviews", interactionCategory.bundle)
            if (reviewsReadEnabled) {
                reviewsBottomSheetHelper.show(
                    newReviewsBottomSheetBinding,
                    requireContext(),
                    isCancelable = false,
                    hasDragHandle = true,
                )
                // lifecycleScope follows the fragment's lifecycle, not the view's, so this load
                // can still finish after onDestroyView while the fragment itself is kept.
                lifecycleScope.launch {
                    productViewModel.loadNewReviews()
                }
                return
            }
            val context = requireContext()
            val helper = moreReviewsHelper
            // A new adapter is built on every tap; the average rating and the reviews list are
            // written to MoreReviewsAdapter's companion fields, which every instance shares.
            val adapter = MoreReviewsAdapter(requireContext(), helper.ratingSummary)
            MoreReviewsAdapter.averageRating = helper.ratingSummary.averageRating ?: 0f
            adapter.notifyItemChanged(0)
            // The extra reviews go both through updateReviews and straight into adapter.items, and
            // the list sheet then shows this adapter under the review title.
            val moreReviews = helper.moreReviews
            MoreReviewsAdapter.reviews = helper.ratingSummary.reviews
            adapter.updateReviews(moreReviews, false)
            adapter.items.addAll(moreReviews)
            sizeBottomSheetHelper.showListSheet(
                context,
                adapter,
                resources.getString(StringResources.review_title),
                null
            )
            return
        }
        val activity: MainActivity? = getHostActivity()
        activity?.showSnackbarFromEnum(PdpBagMessage.PDP_MSG_NO_REVIEW)
    }

    /**
     * Toggles the current product in the view model's wishlist repository. It then sets
     * wishlistUpdated, logs the action and sends add or remove analytics; the AppsFlyer event is
     * sent only when the item was added.
     */
    fun toggleWishlist() {
        val viewModel = productViewModel
        val callback = WishlistToggleCallback(this)
        val product = viewModel.productState.value
        val variant = viewModel.variantState.value
        // With no variant loaded, the product id stands in for the SKU and the other two values
        // become empty; for example product id "AB123" gives ("AB123", "", ""). With neither
        // loaded, all three are empty.
        val productSku = variant?.sku ?: if (product != null) product.productId else ""
        val variantSku = variant?.sku ?: ""
        val fullSku = variant?.fullSku ?: ""
        // The returned flag is true when the item ended up saved and false when it was removed;
        // every branch below depends on it.
        val added = viewModel.wishListRepository.toggleSavedItem(
            productSku,
            variantSku,
            fullSku,
            product?.offerNumber,
            true,
            callback
        )
        // Set to true on both add and remove, so observers only learn that the wishlist changed,
        // not in which direction.
        viewModel.wishlistUpdated.value = true
        if (added) {
            val savedProduct = productViewModel.productState.value
            if (savedProduct != null) {
                AppsFlyerHelper.getInstance()
                val context = requireContext()
                if (FeatureFlags.isAppsFlyerEnabled()) {
                    val eventValues = HashMap<String, Any?>()
                    // The price comes from the first variant, not the selected one, and defaults
                    // to 0f when the product has no variants; the currency is EUR on the Irish
                    // site and GBP otherwise.
                    val firstVariant = savedProduct.variants.firstOrNull()
                    eventValues["af_price"] = firstVariant?.price ?: 0f
                    eventValues["af_content_id"] = savedProduct.productId
                    eventValues["af_content_type"] = savedProduct.name ?: "NO_PRODUCT_NAME"
                    eventValues["af_currency"] = if (CountryConfig.isIrishSite()) "EUR" else "GBP"
                    AppsFlyerLib.getInstance().logEvent(context, "af_add_to_wishlist", eventValues)
                }
            }
            crashlyticsInterface.logAction(
                "ADD-TO-SAVED",
                productViewModel.productState.value?.productId ?: ""
            )
        } else {
            crashlyticsInterface.logAction(
                "REMOVE-FROM-SAVED",
                productViewModel.productState.value?.productId ?: ""
            )
        }
        // Analytics are sent only when a product id exists and WishlistProduct.fromProductId maps
        // it to a non-null product.
        val productId = productViewModel.productState.value?.productId
        if (productId != null) {
            val wishlistProduct = WishlistProduct.fromProductId(productId)
            if (wishlistProduct != null) {
                if (added) {
                    analyticsService.track(AddToWishlistEvent(wishlistProduct))
                } else {
                    analyticsService.track(RemoveFromWishlistEvent(wishlistProduct))
                }
            }
        }
    }

    /**
     * Dismisses the reviews sheet first so it does not stay over the next screen, then navigates
     * to the all-reviews route with the page SKU and the optional rating filter. Nothing happens
     * when productNavArgs is null.
     */
    fun openAllReviews(ratingFilter: Int?) {
        reviewsBottomSheetHelper.dismiss()
        val navArgs = productNavArgs
        if (navArgs != null) {
            val activity: BaseActivity? = getHostActivity()
            activity?.getNavigationHelper()?.navigate(
                buildNavRoute(
                    BundleKey.ALL_REVIEWS_READ,
                    AllReviewsNavArgs(navArgs.sku, ratingFilter)
                ),
                false
            )
        }
    }

    /**
     * Derives the whole page from a loaded product. The steps are the details summary, the
     * plain-text description, the selected variant, the colour options, the carousel source,
     * tracking and the description view. It runs on the main thread, since it sets LiveData values
     * directly.
     */
    fun setupProductDetails(product: ProductDetails) {
        hasLoadedProduct = true
        val detailsSummary = productViewModel.detailsSummary
        val summary: String?
        if (productViewModel.hasStructuredDetails(product)) {
            val sections = ArrayList<String>()
            if (!product.structuredDescription.isNullOrEmpty()) {
                sections.add(getString(StringResources.description))
            }
            if (!product.specifications.isNullOrEmpty()) {
                sections.add(getString(StringResources.pdp_specifications).lowercase(Locale.ROOT))
            }
            if (!product.structuredCareInstructions.isNullOrEmpty()) {
                sections.add(getString(StringResources.care_instructions).lowercase(Locale.ROOT))
            }
            // When no field has content the summary is null rather than an empty string.
            summary = if (sections.isNotEmpty()) sections.joinToString(", ") else null
        } else {
            val sections = ArrayList<String>()
            if (!product.description.isNullOrEmpty()) {
                sections.add(getString(StringResources.description))
            }
            if (!product.dimensions.isNullOrEmpty()) {
                sections.add(getString(StringResources.dimensions).lowercase(Locale.ROOT))
            }
            if (!product.materials.isNullOrEmpty()) {
                sections.add(getString(StringResources.materials).lowercase(Locale.ROOT))
            }
            if (!product.careInstructions.isNullOrEmpty()) {
                sections.add(getString(StringResources.care_instructions).lowercase(Locale.ROOT))
            }
            if (!product.techSpec.isNullOrEmpty()) {
                sections.add(getString(StringResources.tech_spec).lowercase(Locale.ROOT))
            }
            summary = if (sections.isNotEmpty()) sections.joinToString(", ") else null
        }
        detailsSummary.value = summary

        // A mutable copy of the other products passed in the navigation arguments, empty when
        // there are none; it is the last fallback source for the carousel below.
        val otherProducts = ArrayList(productNavArgs?.listOfOtherProducts ?: emptyList())
        val viewModel = productViewModel
        val html = product.description
        viewModel.descriptionText.value = if (html != null) {
            // the formatter must have been initialised before its text is used
            viewModel.productTextFormatter.javaClass
            // The non-greedy pattern removes each tag on its own and replaces it with a space so
            // words on either side stay apart, then trims the result. For example "<p>Soft</p>"
            // becomes "Soft". Entities such as &amp; are left as they are.
            Regex("<.*?>").replace(html, " ").trim()
        } else {
            null
        }
        // productInfo is mapped from the whole product, independently of which variant is selected
        // below.
        viewModel.productInfo.value = viewModel.detailsMapper.map(product)

        val variantState = viewModel.variantState
        // The length of the page SKU decides the match. A 7-character SKU such as "AB12345" is
        // compared with each variant's sku, and a 9-character one with each variant's fullSku. Any
        // other length, such as a bare five-character product number, finds no exact match.
        val matchedVariant: ProductVariant? = when (viewModel.sku.length) {
            7 -> product.variants.firstOrNull { it.sku == viewModel.sku }
            9 -> product.variants.firstOrNull { it.fullSku == viewModel.sku }
            else -> null
        }
        // Without an exact match, variants whose sku starts with the page SKU are ranked by
        // VariantComparator, and the first one with outOfStock == false wins. If none qualifies,
        // the cheapest prefix match is taken, then the cheapest variant overall. A null outOfStock
        // does not count as in stock, and the result is null only when the product has no
        // variants.
        val selectedVariant = matchedVariant ?: run {
            val skuPrefix = viewModel.sku
            val matching = product.variants.filter { it.sku?.startsWith(skuPrefix) == true }
            matching.sortedWith(VariantComparator()).firstOrNull { it.outOfStock == false }
                ?: matching.minByOrNull { it.price }
                ?: product.variants.minByOrNull { it.price }
        }
        // The colour options are published before variantState, so the observers triggered by the
        // variant change can already see them.
        viewModel.zaldenexSizesState.value = viewModel.sizeOptionsBuilder.buildColourOptions(product)
        variantState.value = selectedVariant
        // Once laid out, the colour and size selectors are set side by side or stacked, then shown.
        binding.bodyContainer.viewTreeObserver.addOnPreDrawListener(SelectorLayoutListener(this))

        // Looks for the first merchandising campaign with a product code containing this product
        // number, a substring test, so a code "AB123X" matches "AB123". That campaign's index in
        // the list is stored on it through setPosition.
        val productNumber = viewModel.productNumber
        val merchandisingConfig = ConfigRepository.getInstance(ConfigScope.DEFAULT).getMerchandisingConfig()
        var campaign: MerchCampaign? = null
        if (merchandisingConfig != null) {
            val campaigns = merchandisingConfig.campaigns
            for (candidate in campaigns) {
                if (candidate.products.any { it.code.contains(productNumber) }) {
                    candidate.setPosition(campaigns.indexOf(candidate))
                    campaign = candidate
                    break
                }
            }
        }
        val relatedProductCodes = viewModel.productState.value?.relatedProductCodes
        // The campaign's codes without this product's own number, compared ignoring case; null
        // when no campaign was found.
        val campaignCodes = campaign?.products
            ?.map { it.code }
            ?.filter { !it.equals(viewModel.productNumber, ignoreCase = true) }
        val productRepository = viewModel.productRepository
        // Carousel priority: an enabled campaign with at least three other codes, then the
        // product's related codes, then the navigation-argument products. For example, a campaign
        // of three codes that includes this product leaves two and falls through to the related
        // codes. When all three sources are empty, carouselState is left unchanged.
        if (campaign != null && campaign.isEnabled && campaignCodes != null && campaignCodes.size >= 3) {
            productRepository.fetchProducts(
                campaignCodes,
                MerchCarouselCallback(viewModel, campaign),
                ProductSource.PDP,
                null
            )
        } else if (!relatedProductCodes.isNullOrEmpty()) {
            // The related products are fetched together, and RelatedProductsCallback gets an empty
            // accumulator, a start index of 0 and the limit computed from the codes.
            val carouselLimit = viewModel.detailsMapper.getCarouselLimit(relatedProductCodes)
            val loadedProducts = mutableListOf<ProductDetails>()
            productRepository.fetchProducts(
                relatedProductCodes,
                RelatedProductsCallback(loadedProducts, 0, carouselLimit, viewModel, relatedProductCodes),
                ProductSource.PDP,
                0
            )
        } else if (otherProducts.isNotEmpty()) {
            // Built directly from the navigation-argument products with no network fetch, under
            // the "view more" title.
            viewModel.carouselState.value = CarouselModel(
                2,
                otherProducts,
                "moreCarousel",
                StringResourceText(StringResources.view_more_carousel_title)
            )
        }
        // Loading ends here, while the carousel and any other fetches started above may still be
        // running, so those parts can fill in after the spinner is gone.
        viewModel.loadingEvent.value = Event(false)

        // Tracks the variant chosen above, since variantState was set synchronously a few lines
        // earlier.
        trackViewItem(productViewModel.variantState.value, true)
        analyticsService.trackScreen(true, "Product Detail Page", product.productId, "Product Details Page")
        // Adds the product id to the recently viewed store every time a product is set up.
        RecentlyViewedProductDataSource.getInstance().addProduct(product.productId)
        // Assigning paintFlags replaces all existing flags with the underline flag alone instead
        // of adding it to them.
        binding.tvMoreInfo.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Structured products hide the old details button and render the structured description in
        // Compose, using an empty string when it is null.
        if (productViewModel.hasStructuredDetails(product)) {
            binding.btnProductDetails.visibility = View.GONE
            val description = product.structuredDescription ?: ""
            binding.descriptionComposeView.visibility = View.VISIBLE
            binding.descriptionComposeView.setContent {
                ProductDescriptionContent(description, this)
            }
        }
    }

    /**
     * Image URLs are requested at 80% of the screen width truncated to an int, for example 1080 px
     * gives 864. The click listeners still receive the original image paths rather than the sized
     * URLs.
     */
    fun setupImageCarousel(images: List<String>) {
        val imageUrls = images.map { imagePath ->
            val helper = imageHelper
            helper.buildUrl((helper.screenWidth * 0.8).toInt(), imagePath)
        }
        // Zero images leave the views untouched, one image goes into the single ImageView, and two
        // or more go into the paging recycler.
        when (imageUrls.size) {
            0 -> Unit
            1 -> {
                binding.ivSingleImage.clipToOutline = true
                binding.ivSingleImage.setOnClickListener(GalleryClickListener(this, images, 0))
                Glide.with(this)
                    .load(imageUrls.first())
                    .d()
                    .into(binding.ivSingleImage)
                binding.galleryContainer.setOnClickListener(GalleryClickListener(this, images, 1))
            }
            else -> {
                // The recycler already has a horizontal layout manager and snap helper from
                // onViewCreated; only the adapter is set here.
                binding.rvImageGallery.adapter =
                    ImageGalleryAdapter(imageUrls, GalleryImageClickHandler(this, images))
                binding.galleryContainer.setOnClickListener(GalleryClickListener(this, images, 2))
            }
        }
    }

    /**
     * Builds a size list sheet from sizeList, or an empty list, and passes sizeRequired to the
     * selection handler. It then fills in the ZaldeNex header and sends that feature's analytics
     * when the presenter has it enabled.
     */
    fun showSizeDrawer(sizeRequired: Boolean) {
        val sizes = productViewModel.sizeList.value ?: emptyList()
        val rowAdapter = SizeColourSelectorAdapter(
            sizes,
            SizeOptionSelectedHandler(this, sizeRequired),
            productTextFormatter,
            true,
        )
        val context = requireContext()
        var title = getString(StringResources.select_size)
        val presenter = sizeBottomSheetHelper
        // showListSheet returns the sheet binding, which lets the header be adjusted after the
        // sheet is already showing.
        val sheetBinding = presenter.showListSheet(context, rowAdapter, title, null)
        val header = sheetBinding.layoutHeader
        // With the feature on, the header shows the edit button and the profile hint whenever the
        // profile is incomplete. An incomplete profile also swaps the title for tf_title_text, but
        // only when the dialog's context is available.
        if (presenter.isZaldenexEnabled) {
            val zaldenexHeader = header.zaldenexHeader
            zaldenexHeader.setButtonText(presenter.zaldenexButtonText)
            zaldenexHeader.tvProfileHint.visibility =
                if (!presenter.isZaldenexProfileComplete) View.VISIBLE else View.GONE
            zaldenexHeader.binding.btnEdit.setOnClickListener(SheetClickListener(presenter, 15))
            zaldenexHeader.visibility = View.VISIBLE
            if (!presenter.isZaldenexProfileComplete) {
                presenter.dialog?.context?.getString(StringResources.tf_title_text)?.let {
                    title = it
                }
            }
            // The header title is written only in this branch; with the feature off, the title
            // passed to showListSheet stays.
            header.tvTitle.text = title
        } else {
            header.zaldenexHeader.visibility = View.GONE
        }

        if (presenter.isZaldenexEnabled) {
            // A response that already has a non-empty size counts as an existing profile (update
            // event); a missing or empty size counts as a new one (create event).
            val responseSize = productViewModel.zaldenexResponse.value?.size
            val eventType = if (responseSize != null && responseSize.length > 0) {
                ZaldeNexEvent.ZALDENEX_UPDATE_PROFILE
            } else {
                ZaldeNexEvent.ZALDENEX_CREATE_PROFILE
            }
            analyticsService.track(
                ZaldeNexAnalyticsEvent(
                    eventType,
                    productId = productViewModel.productState.value?.productId ?: ""
                )
            )
            // Only the first recommended size is reported, as the out-of-stock variant of the
            // event when that size is unavailable.
            val tfSizeOption: SizeColourSelectorOption? =
                productViewModel.sizeList.value?.firstOrNull { it.isRecommendedSize() }
            if (tfSizeOption != null) {
                analyticsService.track(
                    ZaldeNexAnalyticsEvent(
                        if (tfSizeOption.isOutOfStock()) ZaldeNexEvent.ZALDENEX_RECOMMENDED_SIZE_OOS
                        else ZaldeNexEvent.ZALDENEX_RECOMMENDED_SIZE,
                        tfSizeOption.displayName(),
                        productViewModel.productState.value?.productId ?: "",
                    )
                )
            }
        }
    }

    /**
     * fromList is sent as the string "true" or "false". The price is 0f with no variant, and the
     * item list holds the current product with the variant applied, or is empty when no product
     * has loaded.
     */
    fun trackViewItem(variant: ProductVariant?, fromList: Boolean) {
        analyticsService.track(
            ViewItemEvent(
                fromList.toString(),
                CountryConfig.getCurrency(),
                variant?.price ?: 0f,
                productViewModel.productState.value?.let {
                    listOf(it).map { product -> product.withVariant(variant) }
                } ?: emptyList(),
            )
        )
    }

    /**
     * Inflates with an inflater from requireContext instead of the one passed in. All three
     * bindings get the container for layout parameters but are not attached. Only the page root is
     * returned; the two sheet roots are shown later inside their own dialogs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val pdpLayoutInflater = LayoutInflater.from(requireContext())

        binding = ProductCarouselSectionBinding.inflate(pdpLayoutInflater, container, false)
        newReviewsBottomSheetBinding = CheckoutSectionsBinding.inflate(pdpLayoutInflater, container, false)
        writeReviewBottomSheetBinding = WriteReviewBottomSheetBinding.inflate(pdpLayoutInflater, container, false)
        // Gives data binding a lifecycle owner so LiveData-backed expressions in the layout update
        // while the fragment's view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true) // the toolbar's share item reaches onOptionsItemSelected

        return binding.root
    }

    /** Share shows on the product page (MainMenuFragment's rule; this page doesn't extend it). */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // The safe call does nothing when the current menu has no share item.
        menu.findItem(IdResources.share)?.isVisible = true
    }

    /**
     * Share builds the product URL as base + "/shop/" + id + "/product/details/show.action", for
     * example "/shop/AB123/product/details/show.action", and sends it as text/plain through a
     * chooser. It returns true even when no product has loaded, so the tap is consumed either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == IdResources.share) {
            val productId = productViewModel.productState.value?.productId ?: return true
            crashlyticsInterface.logAction("SHARE-CLICK", productId)
            val viewModel = productViewModel
            val variant = viewModel.variantState.value
            // The share analytics event needs a selected variant; without one the share still
            // proceeds and only the event is skipped.
            if (variant != null) {
                val shareEvent = AnalyticsEvent(
                    "share_product",
                    "PDP",
                    viewModel.productState.value?.name,
                    variant.fullSku,
                    variant.price,
                    variant.colour,
                    variant.availabilityMessage
                )
                ScreenTracker.getInstance().track(shareEvent)
            }
            val activity: BaseActivity? = getHostActivity()
            val navigationHelper = activity?.getNavigationHelper()
            if (navigationHelper != null) {
                val productUrl = ShopUrl.getInstance().getBaseUrl(true) +
                    "/shop/" + productId + "/product/details/show.action"
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                val hostActivity = navigationHelper.activity
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, hostActivity.getString(StringResources.share_product))
                shareIntent.putExtra(Intent.EXTRA_TEXT, productUrl)
                shareIntent.type = "text/plain"
                hostActivity.startActivity(
                    Intent.createChooser(shareIntent, hostActivity.getString(StringResources.share_url))
                )
            }
            return true
        }
        // Other menu items return false and are left to other handlers.
        return false
    }

    /**
     * Calls refresh on the view model and records the product SKU as a crash key. It then
     * refreshes the wishlist state of both product carousels and resets the host activity's state,
     * title and action bar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        productViewModel.refresh()
        val productArgs = productNavArgs

        if (productArgs != null) {
            crashlyticsInterface.setCustomKeys(mapOf("PRODUCT_ID" to productArgs.sku))
        }
        // Both carousels call updateWishListState on positions 0 up to the number of child views
        // their layout manager currently holds, and only when both the layout manager and the
        // adapter exist.
        binding.productCarousel.let { carousel ->
            val lm = carousel.binding.rvProducts.layoutManager
            val adapter = carousel.binding.rvProducts.adapter
            if (lm != null && adapter != null) {
                for (i in 0 until lm.childCount) {
                    (adapter as ProductCarouselAdapter).updateWishListState(i)
                }
            }
        }
        binding.beInspiredCarousel.let { carousel ->
            val lm = carousel.recycler.layoutManager
            val adapter = carousel.recycler.adapter
            if (lm != null && adapter != null) {
                for (i in 0 until lm.childCount) {
                    (adapter as ProductCarouselAdapter).updateWishListState(i)
                }
            }
        }

        // The host activity is looked up three times, each time as a different type, and each step
        // is skipped when that lookup returns null.
        val baseActivity: BaseActivity? = getHostActivity()
        baseActivity?.clearState()

        val mainActivity: MainActivity? = getHostActivity()
        mainActivity?.setActionBarTitle("", false)

        val appCompatActivity: AppCompatActivity? = getHostActivity()
        appCompatActivity?.supportActionBar?.o(false)
    }

    /**
     * Order matters here: the navigation arguments and remote config are read first, observers and
     * click handlers come next, then the helpers and review adapters, and the product fetch starts
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(productViewModel)

        val navArgsKey = BundleKey.PDP.key
        // The argument is URL-decoded before Gson parses it; any exception leaves productNavArgs
        // null, which later leads to GENERAL_ERROR because there is no SKU.
        productNavArgs = arguments?.getString(navArgsKey)?.let { rawJson ->
            try {
                Gson().fromJson(Uri.decode(rawJson), PdpNavArgs::class.java)
            } catch (e: Exception) {
                null
            }
        }

        val config = remoteConfig
        // The config string is a JSON array of objects whose keys are merged into one map, with
        // later duplicates overwriting earlier ones. For example [{"reviews":2},{"carousel":5}]
        // gives {reviews=2, carousel=5}. Any parse error, including a non-integer value, discards
        // the whole map and yields null.
        val layoutConfiguration: HashMap<String, Int>? = try {
            val array = JSONArray(config.getString("pdp_layout_configuration"))
            val map = HashMap<String, Int>()
            for (i in 0 until array.length()) {
                val keys = array.getJSONObject(i).keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    map[key] = array.getJSONObject(i).getInt(key)
                }
            }
            map
        } catch (e: Exception) {
            null
        }
        binding.setLayoutConfiguration(layoutConfiguration)
        reviewsReadEnabled = config.getBoolean("reviewsRead")
        reviewsWriteEnabled = config.getBoolean("reviewsWrite")
        binding.setReviewsReadEnabled(reviewsReadEnabled)
        binding.setReviewsWriteEnabled(reviewsWriteEnabled)

        // Loading is set to true before the observers attach, so the loading observer receives it
        // as soon as it is registered, because LiveData delivers the latest value to a new
        // observer.
        productViewModel.loadingEvent.value = Event(true)
        // Every source uses the same observer class, told apart by its integer; each observer is
        // tied to the view lifecycle, so it stops with onDestroyView.
        productViewModel.productState.observe(viewLifecycleOwner, ProductObserver(this, 0))
        productViewModel.variantState.observe(viewLifecycleOwner, ProductObserver(this, 1))
        productViewModel.zaldenexResponse.observe(viewLifecycleOwner, ProductObserver(this, 2))
        productViewModel.promotionsState.observe(viewLifecycleOwner, ProductObserver(this, 3))
        productViewModel.ratingState.observe(viewLifecycleOwner, ProductObserver(this, 4))
        productViewModel.errorEvent.observe(viewLifecycleOwner, ProductObserver(this, 5))
        productViewModel.carouselState.observe(viewLifecycleOwner, ProductObserver(this, 6))
        productViewModel.imagesState.observe(viewLifecycleOwner, ProductObserver(this, 7))
        productViewModel.addToBagEvent.observe(viewLifecycleOwner, ProductObserver(this, 8))
        productViewModel.loadingEvent.observe(viewLifecycleOwner, ProductObserver(this, 9))
        productViewModel.reviewPhotoItems.observe(
            viewLifecycleOwner,
            ReviewPhotoItemsObserver(ReviewPhotoItemsHandler(this))
        )
        // Every button shares one click handler class, and the integer selects the action.
        binding.layoutProductActions.btnAddToBag.setOnClickListener(ProductTapHandler(this, 0))
        binding.btnProductDetails.setOnClickListener(ProductTapHandler(this, 19))
        binding.tvMoreInfo.setOnClickListener(ProductTapHandler(this, 20))
        binding.layoutProductActions.btnWishlist.setOnClickListener(ProductTapHandler(this, 21))
        binding.layoutProductActions.btnSelectSize.setOnClickListener(ProductTapHandler(this, 22))
        binding.layoutProductActions.btnSelectColour.setOnClickListener(ProductTapHandler(this, 1))
        binding.layoutProductActions.btnSizeGuide.setOnClickListener(ProductTapHandler(this, 2))
        binding.ratingBar.setOnClickListener(ProductTapHandler(this, 3))
        binding.tvReviewCount.setOnClickListener(ProductTapHandler(this, 4))
        binding.tvDeliveryInfo.setOnClickListener(ProductTapHandler(this, 5))
        binding.tvReturnsInfo.setOnClickListener(ProductTapHandler(this, 8))
        binding.tvZaldenex.setOnClickListener(ProductTapHandler(this, 9))
        binding.tvDescription.setOnClickListener(ProductTapHandler(this, 16))
        binding.tvSpecifications.setOnClickListener(ProductTapHandler(this, 17))
        binding.layoutReviews.btnWriteReview.setOnClickListener(ProductTapHandler(this, 18))

        // These helpers are rebuilt on every view creation, and the formatter and mapper are
        // handed to the view model further down, before the fetch starts.
        val formatter = AmountFormatter(requireContext())
        productTextFormatter = formatter
        productTileModelMapper = ProductTileModelMapper(formatter)
        crashlyticsInterface = CrashlyticsInterface("PDP")
        CartSingleton(requireContext())
        zaldenexWrapper = AnalyticsHolder.create(requireContext())
        FirebaseAnalytics.getInstance(requireContext())
        val sessionKey = ConfigRepository.getInstance(ConfigScope.DEFAULT).session.getSessionKey()
        // The banner helper is given the banner root view and the current session key from the
        // default config scope.
        analyticsViewHelper = AnalyticsViewHelper(binding.layoutBanner.root, sessionKey)
        reviewsHeaderHelper = ReviewsHeaderHelper(binding.layoutReviewsHeader.clReviewsHeader)

        // These calls run only when the MPulse feature flag is on, and MPulseTracker is
        // initialised before the rest.
        if (FeatureFlags.isMPulseEnabled()) {
            MPulseTracker.initialize()
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.e()
            com.raltevo.android.vhbuildertools.ep.j().a =
                com.raltevo.android.vhbuildertools.ep.h.INCLUDE_ON_ACTION_BEACON
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.c("product_detail_view", 1)
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.f()
        }

        // Horizontal and not reversed, and the snap helper attached next turns the gallery into
        // one image per page.
        binding.rvImageGallery.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerSnapHelper.attachToRecyclerView(binding.rvImageGallery)
        binding.rvImageGallery.addOnItemTouchListener(GalleryItemTouchListener())

        // Images may already be present when the view is rebuilt while the view model stays, so
        // the carousel is built right away; the imagesState observer above also gets the value.
        val images = productViewModel.imagesState.value
        if (images != null && images.isNotEmpty()) {
            setupImageCarousel(images)
        }

        // Both photo adapters come from the same binder, one for the page's review images and one
        // for the sheet's, each with its own handler.
        val binder = reviewAdapterFactory
        photoCarouselHelper = binder.createPhotoAdapter(
            binding.layoutReviews.layoutReviewImageRecycler,
            ReviewsRefreshHandler(this)
        )

        reviewImageHelper = binder.createPhotoAdapter(
            newReviewsBottomSheetBinding.layoutReviewImageRecycler,
            ReviewsFilterHandler(this)
        )

        // The sheet's review list starts in the top-5 state, and review-page clicks go to a no-op
        // handler.
        reviewsAdapter = binder.createReviewAdapter(
            newReviewsBottomSheetBinding.rvReviews,
            ReviewsPageHandler(this),
            NoOpReviewPageClickHandler,
            ReviewState.STATE_TOP_5_REVIEW
        )

        // The helpful and critical list also uses the top-5 state, and its full-review click
        // handler wraps a no-op handler.
        newReviewsBottomSheetBinding.rvHelpfulCriticalReviews.also { listView ->
            val onImageClicked = ReviewsUpdatedHandler(this)
            val adapter = HelpfulCriticalAdapter(
                HelpfulReviewClickHandler(binder),
                ReviewImageClickHandler(onImageClicked),
                ReviewFullClickHandler(NoOpReviewClickHandler),
                ReviewState.STATE_TOP_5_REVIEW
            )
            listView.adapter = adapter
            helpfulReviewsAdapter = adapter
        }
        // The write-review photo list sends add and delete taps back to this fragment;
        // viewModel.reviewPhotoItems, seeded below with the add tile, feeds it through the
        // observer registered above.
        writeReviewBottomSheetBinding.rvPhotos.also { listView ->
            val adapter = WritePhotosAdapter(
                AddPhotoClickHandler(WritePhotoHandler(this)),
                DeletePhotoClickHandler(DeletePhotoHandler(this)),
            )
            listView.adapter = adapter
            writeReviewPhotosAdapter = adapter
        }
        // Three fixed tip rows, each built with 0 as its first value.
        writeReviewBottomSheetBinding.rvNeedSomeTips.also { listView ->
            listView.adapter = NeedSomeTipsAdapter(
                listOf(
                    OptionRow(0, getString(StringResources.need_some_tips_bullet_1)),
                    OptionRow(0, getString(StringResources.need_some_tips_bullet_2)),
                    OptionRow(0, getString(StringResources.need_some_tips_bullet_3)),
                )
            )
        }
        // These Ref cells are mutable values shared by the layout listener and the continue
        // callback, so both read and write the same page index (starting at 0) and navigation flag
        // (starting false).
        val canNavigate = Ref.BooleanRef()
        val currentPage = Ref.IntRef()
        writeReviewBottomSheetBinding.apply {
            layoutHeader.tvTitle.text = getString(StringResources.write_a_review)
            rvNeedSomeTips.viewTreeObserver.addOnGlobalLayoutListener(
                ReviewsLayoutListener(this@ProductDetailsFragment, currentPage)
            )
            btnBack.setOnClickListener(ProductTapHandler(this@ProductDetailsFragment, 6))
            btnClose.setOnClickListener(ProductTapHandler(this@ProductDetailsFragment, 7))
            positiveButton.setOnClickListener(PdpClickListener(this@ProductDetailsFragment, 6))
            negativeButton.setOnClickListener(PdpClickListener(this@ProductDetailsFragment, 7))
            // The continue button gets the shared flag and page cells together with the integer 4.
            btnContinue.setOnClickListener(
                ReviewsCallback(
                    canNavigate,
                    this@ProductDetailsFragment,
                    currentPage,
                    4
                )
            )
        }
        // An empty passkey turns off rating loading further down.
        val bazaarApiToken = BazaarVoiceSettings.passkey(requireContext())

        val viewModel = productViewModel
        val sku = productNavArgs?.sku
        val zaldenex = zaldenexWrapper
        val textFormatter = productTextFormatter
        val tileModelMapper = productTileModelMapper
        // The view model receives the formatter and mapper before the fetch, so the product
        // callbacks can use them.
        viewModel.productTextFormatter = textFormatter
        viewModel.productTileModelMapper = tileModelMapper
        // The SKU needs at least five characters; its first five, uppercased, form the product
        // number. For example "ab12345" gives "AB123". The fetch uses that number, and the full
        // SKU is kept to pick the variant later in setupProductDetails.
        if (sku != null && sku.length != 0 && sku.length >= 5) {
            viewModel.sku = sku
            viewModel.productNumber = sku.substring(0, 5).uppercase(Locale.ROOT)
            viewModel.productRepository.fetchProducts(
                listOf(viewModel.productNumber),
                ProductLoadCallback(viewModel),
                ProductSource.PDP,
                null
            )
            viewModel.loadZaldenex(zaldenex)
            // Ratings are fetched only with a non-empty passkey. Otherwise ratingState is set to
            // null, which makes onReviewsClicked show the no-review snackbar.
            if (bazaarApiToken.length > 0) {
                val api = RetrofitProvider.create(BazaarVoiceApi::class.java, BazaarVoiceSettings.baseUrl())
                val ratingLoader = RatingSummaryLoader(BazaarVoiceRepository(api, bazaarApiToken))
                ratingLoader.load(RatingLoadCallback(viewModel), viewModel.productNumber)
            } else {
                viewModel.ratingState.value = null
            }
            viewModel.refresh()
        } else {
            // A missing or too short SKU raises a general error instead of fetching, and the
            // rating and ZaldeNex loads are skipped as well.
            viewModel.errorEvent.value = Event(ErrorType.GENERAL_ERROR)
        }
        // The photo list is reset so it holds only the add-photo item, whatever was there before.
        viewModel.reviewPhotoItems.value = listOf(AddReviewPhotoItem)

        AppsFlyerHelper.getInstance()
        val context: Context = requireContext()
        val viewedSku = productNavArgs?.sku
        // The content-view event carries the navigation SKU, or "PDP_NO_SKU" when there is none.
        if (FeatureFlags.isAppsFlyerEnabled()) {
            val eventValues = HashMap<String, Any?>()
            eventValues["af_content_id"] = viewedSku ?: "PDP_NO_SKU"
            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", eventValues)
        }
    }

    /**
     * Adds one unit of the selected variant to the bag. It first checks that a product and a
     * variant SKU exist, then that the variant can be bought, then that a size was picked when
     * sizes exist. Each failed check shows its own snackbar or the size drawer, and nothing is
     * added.
     */
    fun addToBag() {
        val product = productViewModel.productState.value
        val variant = productViewModel.variantState.value
        if (product != null && variant?.sku != null) {
            val availabilityMessage = variant.availabilityMessage
            // The add goes ahead when the variant has an availability message or is not flagged
            // out of stock. For example outOfStock true with an empty message shows
            // ADD_TO_BAG_OUT_OF_STOCK instead.
            if (!availabilityMessage.isNullOrEmpty() || variant.outOfStock != true) {
                val sizes = productViewModel.sizeList.value
                val selectedSize = productViewModel.selectedSize.value
                // When sizes exist but none is picked, the size drawer opens with sizeRequired set
                // to true and the add stops here.
                if (selectedSize.isNullOrEmpty() && !sizes.isNullOrEmpty()) {
                    showSizeDrawer(true)
                    return
                }
                // The add-to-bag event fires before the cart call, so observers react at once,
                // before the callback reports the outcome.
                productViewModel.addToBagEvent.value = Event(true)
                val variantSku = variant.sku!!
                val fullSku = variant.fullSku ?: ""
                // The bag count is captured before the add and passed to the callback along with
                // the variant, the product and both SKUs.
                val bagCount = cartRepository.bagCount.value
                val cart = cartRepository
                // The BagItem has quantity 1, an empty fullSku when the variant has none, and
                // carries the whole product.
                val bagItem = BagItem(variantSku, 1, fullSku, variant.price, productDetailsObject = product)
                val callback = AddToBagCallback(this, variant, product, variantSku, bagCount, fullSku)
                val activity = requireActivity()
                cart.addToBag(bagItem, callback, activity)
            } else {
                val activity: MainActivity? = getHostActivity()
                activity?.showSnackbarFromEnum(PdpBagMessage.ADD_TO_BAG_OUT_OF_STOCK)
            }
            return
        }
        // Reached only when no product is loaded or the variant has no SKU.
        val activity: MainActivity? = getHostActivity()
        activity?.showSnackbarFromEnum(PdpBagMessage.PDP_MSG_ERROR_ADDING_TO_BAG)
    }
}
