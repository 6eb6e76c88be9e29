/*
 * Runs the checkout delivery step, where the shopper picks home delivery (standard, next day or a
 * nominated day) or click-and-collect, searches for collection shops by postcode or device
 * location, and sees the shops on a map and in a list, while the total and the unlimited-delivery
 * banner are kept up to date. Selection state lives in CheckoutDeliveryViewModel
 * (deliveryViewState and clickAndCollectState) and in the shared BasketService. onViewCreated
 * registers LiveData observers whose handler objects receive the fragment and call back into its
 * public methods. onViewCreated picks one of two click-and-collect layouts, a next-day list or a
 * search-and-map view, and only the search-and-map path initialises mapHelper and
 * mFusedLocationClient. Each selection change feeds deliveryCost and then updateTotalPrice.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.raltevo.android.vhbuildertools.viewbinding.FiveTextViewsBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.account.CustomerAccount
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsDeliveryType
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.base.BaseAppActivity
import com.raltevo.android.vhbuildertools.basket.BasketService
import com.raltevo.android.vhbuildertools.brand.BrandConfig
import com.raltevo.android.vhbuildertools.checkout.CheckoutDeliveryViewModel
import com.raltevo.android.vhbuildertools.config.RemoteConfigHolder
import com.raltevo.android.vhbuildertools.configstore.ConfigKey
import com.raltevo.android.vhbuildertools.configstore.ConfigRepository
import com.raltevo.android.vhbuildertools.databinding.BottomSheetNominatedDayBinding
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutDeliveryBinding
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectListData
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult
import com.raltevo.android.vhbuildertools.delivery.MarkerTag
import com.raltevo.android.vhbuildertools.deliveryactions.DeliveryMethodClickListener
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryType as DeliveryMethod
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryOptionItem
import com.raltevo.android.vhbuildertools.deliverymodel.NextDayOption
import com.raltevo.android.vhbuildertools.deliverymodel.SelectedDeliveryOption
import com.raltevo.android.vhbuildertools.deliveryoptions.NominatedDay
import com.raltevo.android.vhbuildertools.deliveryoptions.NominatedDaySlot
import com.raltevo.android.vhbuildertools.deliveryoptions.NominatedDayType
import com.raltevo.android.vhbuildertools.deliverytype.DeliveryMethodType
import com.raltevo.android.vhbuildertools.deliveryui.ClickAndCollectListAdapter
import com.raltevo.android.vhbuildertools.deliveryui.ClickAndCollectNextDayAdapter
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryOptionsAdapter as DeliveryOptionAdapter
import com.raltevo.android.vhbuildertools.dialogactions.DialogButtonAction
import com.raltevo.android.vhbuildertools.dialogactions.DialogCancelAction
import com.raltevo.android.vhbuildertools.dialogs.NominatedDayConfirmAction
import com.raltevo.android.vhbuildertools.dialogs.NominatedDayDialogHelper
import com.raltevo.android.vhbuildertools.dialogs.NominatedDayDismissAction
import com.raltevo.android.vhbuildertools.dialogs.NominatedDayListSetup
import com.raltevo.android.vhbuildertools.dialogs.UnlimitedDeliveryDialog
import com.raltevo.android.vhbuildertools.errorbox.ErrorBoxAction
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.Event
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.helpers.ApiErrorType
import com.raltevo.android.vhbuildertools.helpers.DisplayText
import com.raltevo.android.vhbuildertools.helpers.MapHelper
import com.raltevo.android.vhbuildertools.mapactions.MapLoadedAction
import com.raltevo.android.vhbuildertools.region.Region
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.resources.R
import com.raltevo.android.vhbuildertools.retryactions.RetryAction
import com.raltevo.android.vhbuildertools.screen.ScreenUtil
import com.raltevo.android.vhbuildertools.uitext.UiText
import com.raltevo.android.vhbuildertools.unlimited.UnlimitedStatus
import com.raltevo.android.vhbuildertools.viewutil.ViewAccessibility
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import uk.co.ralvavio.nbrownapp.ui.ErrorBoxContentView
import uk.co.ralvavio.nbrownapp.ui.MySupportMapFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Hilt fills analyticsService before onCreate runs. The fragment also acts as the map-ready
 * callback and the marker click listener for the collection-shop map.
 */
@AndroidEntryPoint
class CheckoutDeliveryFragment :
    BaseCheckoutFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Used only in onResume, to track a page view each time the delivery page resumes.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * onCreate sets this to true and onResume clears it. The first resume after creation therefore
     * skips the three init* fetches, and every later resume, such as returning from another
     * screen, runs them. Trace: create, then resume (fetches skipped, flag now false), then pause,
     * then resume (fetches run).
     */
    private var awaitingActivityResult: Boolean = false
    /**
     * Stays null until onMapReady. While it is null, showClickAndCollectResults updates only the
     * result texts and leaves the markers and the shop list untouched.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the marker list, the selected marker and the icons. It is set only in the
     * search-and-map branch of onViewCreated, so reading it on the next-day path throws.
     */
    lateinit var mapHelper: MapHelper
    /**
     * Set only in the search-and-map branch of onViewCreated. onPause reads it to stop location
     * updates.
     */
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Registered in onCreate with the intent-sender contract. Its results go to
     * LocationSettingsResultHandler, the same handler that requestUserLocation attaches to a
     * failed settings check.
     */
    lateinit var resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Assigned in onCreateView. Because it is lateinit, any access before that throws.
     */
    lateinit var binding: FragmentCheckoutDeliveryBinding

    /**
     * Scoped to this fragment, so the search and selection state survives configuration changes.
     * onSaveInstanceState pushes it into the saved-state handle.
     */
    val viewModel: CheckoutDeliveryViewModel by viewModels()
    /**
     * One helper for the lifetime of the fragment. It is handed to NominatedDayListSetup each time
     * the nominated-day sheet opens.
     */
    val dialogHelper = NominatedDayDialogHelper()

    /**
     * Process-wide basket singleton. Its deliveryOptionsLive supplies the prices and options that
     * most methods here read.
     */
    val basketService = BasketService.getInstance()
    /**
     * Remote config source for feature flags, titles, labels and next-day details.
     */
    private val featureFlags = RemoteConfigHolder.getInstance()
    /**
     * Parsed once when the fragment is constructed and may be null. When it is null, onViewCreated
     * takes the click-and-collect title decision from the basket's delivery options instead.
     */
    private val clickAndCollectConfig = ConfigRepository.get(ConfigKey.DELIVERY).deliveryMethods?.parse()
    /**
     * A single instance is kept so that onPause can pass the same callback object to
     * removeLocationUpdates.
     */
    val locationCallback = ClickAndCollectLocationCallback(this)
    /**
     * Registered in a field initialiser, during construction, which meets the Activity Result rule
     * that launchers are registered before the fragment is created. Permission results go to
     * LocationPermissionCallback.
     */
    val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        LocationPermissionCallback(this)
    )


    /**
     * awaitingActivityResult is set here so the first onResume skips its fetches. Registering
     * resolutionLauncher here, before the fragment starts, is allowed by the Activity Result API,
     * and registering later would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        awaitingActivityResult = true
        resolutionLauncher = registerForActivityResult(
            StartIntentSenderForResult(),
            LocationSettingsResultHandler(this)
        )
    }

    /**
     * Inflates the data-bound layout and returns its root. Every other view method depends on
     * binding being set here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the superclass is ignored, and this fragment's own layout is used.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_delivery, container, false)
        // Ties data-bound LiveData expressions to the view lifecycle, so they update while the
        // view is alive and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Wires the buttons, chooses the click-and-collect layout, sets the titles and observers, and
     * then either loads the delivery data or restores costs from saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The chosen collection point's card under the map is its own data-bound layout (e4).
        DataBindingUtil.bind<FiveTextViewsBinding>(binding.clickAndCollectContainer.mapAddressInfo.root)
            ?.let { it.lifecycleOwner = viewLifecycleOwner; it.setViewModel(viewModel) }
        // Each button gets its own DeliveryClickListener holding the fragment and a distinct
        // integer, so one listener class serves many buttons.
        binding.addressSection.btnEditAddress.setOnClickListener(DeliveryClickListener(this, 8))
        binding.actionsSection.btnPrimary.setOnClickListener(DeliveryClickListener(this, 4))
        binding.actionsSection.btnSecondary.setOnClickListener(DeliveryClickListener(this, 5))

        // Next day is enabled only when both the remote flag and NextDayFeatureFlagLambda agree.
        // runBlocking waits on the main thread until that lambda returns.
        val config = featureFlags
        val nextDayFeature = config.isFeatureEnabled("feature_next_day_click_and_collect")
        val nextDayAvailable = runBlocking(EmptyCoroutineContext, NextDayFeatureFlagLambda())
        val nextDayEnabled = nextDayFeature && nextDayAvailable
        // Stored in the view model so that showNextDayResults, refreshClickAndCollectDisplay and
        // refreshNextDayList can branch on it later.
        viewModel.clickAndCollectState.nextDayEnabled.value = nextDayEnabled
        if (nextDayEnabled) {
            // Next-day path. The list is seeded with the standard and optional express collection
            // rows. getShopAddress returns an empty string until a shop has been chosen.
            val items = buildClickAndCollectItems()
            val nextDayList = binding.nextDaySection.nextDayList
            nextDayList.layoutManager = LinearLayoutManager(nextDayList.context)
            val adapter = ClickAndCollectNextDayAdapter(
                "",
                getShopAddress(),
                false,
                NextDayOptionClickHandler(this),
                listOf("Test")
            )
            adapter.differ.submitList(items, null)
            nextDayList.adapter = adapter
        } else {
            // Search path. The postcode word depends on region. Lowercased copies go into the two
            // prompts, and the error keeps the original case. For example, if the label were
            // "Eircode", the prompts would get "eircode" and the error "Eircode".
            val postcodeLabel = if (BrandConfig.getRegion() == Region.IRISH) {
                getString(R.string.address_eircode)
            } else {
                getString(R.string.address_postcode)
            }
            val lowerCaseLabel = postcodeLabel.lowercase(Locale.ENGLISH)
            viewModel.clickAndCollectState.tryAnotherPostcodeText.value =
                String.format(getString(R.string.delivery_cc_try_another_postcode), lowerCaseLabel)
            viewModel.clickAndCollectState.enterPostcodeText.value =
                String.format(getString(R.string.delivery_cc_enter_postcode), lowerCaseLabel)
            viewModel.clickAndCollectState.enterPostcodeError.value =
                String.format(getString(R.string.delivery_cc_error_postcode), postcodeLabel)
            // Defaults are written only when the current value is null or empty, so text restored
            // by the view model or set by an earlier search survives view recreation.
            if (viewModel.clickAndCollectState.resultFor.value.isNullOrEmpty()) {
                viewModel.clickAndCollectState.resultFor.value =
                    DisplayText.from(getString(R.string.delivery_cc_no_result))
            }
            if (viewModel.clickAndCollectState.emptyResultText.value.isNullOrEmpty()) {
                viewModel.clickAndCollectState.emptyResultText.value =
                    String.format(getString(R.string.delivery_cc_error_empty_result_singleline), "")
            }

            val searchLayout = binding.clickAndCollectContainer.searchLayout
            searchLayout.btnSearch.setOnClickListener(DeliveryClickListener(this, 0))
            // Handles the keyboard action on the postcode field, so searching does not need the
            // search button.
            searchLayout.postcodeInput.setOnEditorActionListener(PostcodeEditorActionListener(this))
            searchLayout.btnUseMyLocation.setOnClickListener(DeliveryClickListener(this, 6))
            searchLayout.btnClear.setOnClickListener(DeliveryClickListener(this, 7))

            // The saved tab is selected before the listener is added, so restoring it does not
            // fire ClickAndCollectTabListener.
            val selectedTab = viewModel.clickAndCollectState.selectedTab.value
            if (selectedTab != null) {
                binding.clickAndCollectContainer.tabLayout.getTabAt(selectedTab)?.select()
            }
            binding.clickAndCollectContainer.tabLayout.addOnTabSelectedListener(ClickAndCollectTabListener(this))

            val clickAndCollectList = binding.clickAndCollectContainer.clickAndCollectList
            clickAndCollectList.layoutManager = LinearLayoutManager(clickAndCollectList.context)
            // Shop rows call back through ShopListCallback. The two strings label the expand and
            // collapse control on rows.
            clickAndCollectList.adapter = ClickAndCollectListAdapter(
                ShopListCallback(this),
                getString(R.string.show_all),
                getString(R.string.show_less)
            )

            // The map helper and the fused location client exist only on this path. Later code
            // that touches markers or location updates assumes this branch ran.
            mapHelper = MapHelper(requireContext())
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

            // The layout must contain a MySupportMapFragment with id map_cc, otherwise this cast
            // throws. getMapAsync calls onMapReady later, once the map is ready.
            val mapFragment = childFragmentManager.findFragmentById(R.id.map_cc) as MySupportMapFragment
            mapFragment.getMapAsync(this)
            mapFragment.touchListener = MapTouchListener(this)
        }

        // ActionsLayoutListener runs on every global layout pass of the view tree containing the
        // secondary button.
        binding.actionsSection.btnSecondary.viewTreeObserver.addOnGlobalLayoutListener(ActionsLayoutListener(this))
        // Starts from the enum's display name. The code below may replace it with the remote
        // title.
        binding.bottomBar.tvClickAndCollectTitle.text = DeliveryMethod.CLICK_AND_COLLECT.displayName

        // With a parsed delivery config, the remote title is used only if some method code matches
        // click-and-collect, ignoring case. The loop does not stop at the first match. Without a
        // config, the title is used when the basket's click-and-collect entry has enabled set to
        // true.
        val deliveryConfig = clickAndCollectConfig
        if (deliveryConfig != null) {
            val methods = deliveryConfig.methods
            if (methods != null) {
                for (method in methods) {
                    val clickAndCollect = DeliveryMethod.CLICK_AND_COLLECT
                    if (method.code.equals(clickAndCollect.code, ignoreCase = true)) {
                        binding.bottomBar.tvClickAndCollectTitle.text = config.getTitle(clickAndCollect)
                    }
                }
            }
        } else {
            val deliveryOptions = basketService.deliveryOptionsLive.value
            if (deliveryOptions != null) {
                val clickAndCollect = deliveryOptions.clickAndCollect
                if (clickAndCollect != null && clickAndCollect.enabled == true) {
                    binding.bottomBar.tvClickAndCollectTitle.text =
                        config.getTitle(DeliveryMethod.CLICK_AND_COLLECT)
                }
            }
        }

        ViewAccessibility.setupAccessibility(binding.addressSection.tvNameAndAddress)
        ViewAccessibility.setupAccessibility(binding.clickAndCollectContainer.searchLayout.tvCcResultFor)
        ViewAccessibility.setupAccessibility(binding.clickAndCollectContainer.searchLayout.tvCcNoResultFound)
        ViewAccessibility.setupAccessibility(binding.clickAndCollectContainer.mapAddressInfo.tvCcMapAddressInfo)

        // Each handler holds the fragment and reacts to one LiveData. They are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed and are registered again on
        // the next onViewCreated.
        viewModel.basket.observe(viewLifecycleOwner, Observer(BasketHandler(this)))
        viewModel.deliveryDetails.observe(viewLifecycleOwner, Observer(DeliveryDetailsHandler(this)))
        viewModel.fetchBagResult.observe(viewLifecycleOwner, Observer(FetchBagHandler(this)))
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer(LoadingHandler(this)))
        viewModel.errorBoxState.observe(viewLifecycleOwner, Observer(ErrorBoxHandler(this)))
        viewModel.apiError.observe(viewLifecycleOwner, Observer(ApiErrorHandler(this)))
        basketService.deliveryOptionsLive.observe(viewLifecycleOwner, Observer(DeliveryOptionsHandler(this)))
        // customerDetails has two observers, this one and UnlimitedBannerHandler further down, and
        // both run on every change.
        viewModel.customerDetails.observe(viewLifecycleOwner, Observer(SelectedCardHandler(this)))
        viewModel.checkoutDeliveryResponse.observe(viewLifecycleOwner, Observer(DeliveryResponseHandler(this)))
        viewModel.expressCutOff.observe(viewLifecycleOwner, Observer(ExpressCutOffHandler(this)))
        viewModel.unlimitedDeliveryProduct.observe(viewLifecycleOwner, Observer(UnlimitedProductHandler(this)))
        viewModel.unlimitedAdded.observe(viewLifecycleOwner, Observer(UnlimitedAddedHandler(this)))
        viewModel.unlimitedRemoved.observe(viewLifecycleOwner, Observer(UnlimitedRemovedHandler(this)))
        // deliveryRefresh comes from the shared checkoutViewModel rather than this fragment's view
        // model, so other checkout screens can trigger a refresh here.
        checkoutViewModel.deliveryRefresh.observe(viewLifecycleOwner, Observer(DeliveryRefreshHandler(this)))
        viewModel.clickAndCollectState.locationResult.observe(viewLifecycleOwner, Observer(LocationResultHandler(this)))
        viewModel.clickAndCollectState.shopSelection.observe(viewLifecycleOwner, Observer(ShopSelectionHandler(this)))
        viewModel.customerDetails.observe(viewLifecycleOwner, Observer(UnlimitedBannerHandler(this)))
        // Null values are skipped, and only non-null ones reach PaymentResultHandler.
        viewModel.expressConfirmed.observe(viewLifecycleOwner) { it?.let(PaymentResultHandler(this)) }
        // GUESSED: paymentMethod ends the unlimited-delivery steps that change no bag lines (next day saved for a
        // subscription, the offer's add failed, no offer line in the bag); the page then redraws the banner and the
        // costs as after a bag fetch (ShippingSelectionLambda). Not a go-to-payment: it is also posted on page load.
        viewModel.paymentMethod.observe(viewLifecycleOwner, Observer(FetchBagHandler(this)))

        // A fresh start loads the delivery data. After recreation the costs are rebuilt from the
        // retained view-model state instead, passing the customer's address check as the
        // click-and-collect flag.
        if (savedInstanceState == null) {
            viewModel.loadDeliveryData(false)
        } else {
            val context = context
            if (context != null) {
                updateDeliveryCosts(context, viewModel.isAddressValid(viewModel.customerDetails.value))
                // Marks that a result should be redrawn. onMapReady consumes this flag and calls
                // refreshClickAndCollectDisplay once the new map exists.
                viewModel.clickAndCollectState.shopSelected = true
            }
        }
        getCheckoutActivity()?.hideProgress()
    }

    /**
     * Resets the toolbar title, the address text and the total, and sends a page-view event on
     * every resume. Fetches are skipped on the first resume only.
     */
    override fun onResume() {
        super.onResume()
        getCheckoutActivity()?.setToolbarTitle(getString(R.string.delivery), true)
        // Reread on each resume, so an address edited on another screen shows up on return.
        viewModel.deliveryAddressText.value = viewModel.basketService.getDeliveryAddress(false)
        analyticsService.track(
            null,
            "Checkout Page",
            "Delivery",
            "Delivery Page"
        )

        updateTotalPrice()

        if (!awaitingActivityResult) {
            viewModel.initDeliveryDetails(false)
            viewModel.initExpressCutOff(false)
            viewModel.initFetchBag(false)
        }
        awaitingActivityResult = false
    }

    /**
     * Location updates are stopped only when clickAndCollectState.isReady is true.
     * requestUserLocation starts a settings check only while isReady is false.
     */
    override fun onPause() {
        super.onPause()
        // The listener passed here is a new ClickAndCollectTabListener instance, constructed at
        // this point.
        binding.clickAndCollectContainer.tabLayout.removeOnTabSelectedListener(ClickAndCollectTabListener(this))
        if (viewModel.clickAndCollectState.isReady) {
            mFusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * The view-model state is written to its saved-state handle before super runs, so the state is
     * in place when the framework saves the fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveStateToHandle()
        super.onSaveInstanceState(outState)
    }

    /**
     * Keeps the map, routes marker taps to this fragment and hides the map toolbar. If a redraw
     * was flagged during restore, the flag is cleared first so the redraw happens only once.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMarkerClickListener(this)
        map.uiSettings.isMapToolbarEnabled = false
        if (viewModel.clickAndCollectState.shopSelected) {
            viewModel.clickAndCollectState.shopSelected = false
            refreshClickAndCollectDisplay()
        }
    }

    /**
     * Returning false leaves the map's default marker-tap behaviour in place, which centres the
     * camera on the marker and opens its info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }

    /**
     * Builds the delivery-options list from the current response, cut-off and view-state options.
     * loadDeliveryOptions later calls notifyDataSetChanged on this adapter after repopulating the
     * options.
     */
    fun setupViews() {
        binding.deliveryOptionsSection.clickAndCollectHeader.setOnClickListener(DeliveryClickListener(this, 3))

        binding.deliveryOptionsSection.recyclerView.isFocusable =
            false

        val recyclerView = binding.deliveryOptionsSection.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context)

        recyclerView.adapter =
            DeliveryOptionAdapter(
                viewModel.checkoutDeliveryResponse.value,
                viewModel.expressCutOff.value,
                viewModel.deliveryViewState.deliveryOptions,
                false,
                DeliveryOptionClickHandler(this, recyclerView)
            )
    }

    /**
     * markerOffset indexes mapHelper.markers, the list that showClickAndCollectResults fills. An
     * out-of-range offset skips the highlight and the camera move, but the shop is still recorded
     * as selected in the state.
     */
    fun selectShopOnMap(
        itemData: ClickAndCollectListData,
        markerOffset: Int,
    ) {
        val helper = mapHelper
        val markers = helper.markers
        if (markerOffset < markers.size) {
            helper.selectMarker(markers[markerOffset])
        }
        viewModel.clickAndCollectState.selectShop(itemData, markerOffset)
        val position = mapHelper.markers.getOrNull(markerOffset)?.position
        if (position != null) {
            // Uses moveCamera, which jumps without animation, to centre on the chosen marker at
            // the current zoom.
            val offset = CameraUpdateFactory.newLatLng(position)
            googleMap?.moveCamera(offset)
        }
    }

    /**
     * A null or empty message adds nothing. Each call appends another box, so several errors can
     * stack. validateDeliverySelection relies on the container's child count.
     */
    fun showErrorBox(anchor: View, bottom: Int, message: String?) {
        if (!message.isNullOrEmpty()) {
            val context = requireContext()
            val errorBox =
                ErrorBoxContentView(
                    context
                )
            errorBox.setMessage(message, ErrorBoxAction(anchor, this, bottom, 2))
            binding.errorSection.errorBoxContainer.addView(errorBox)
        }
    }

    /**
     * Removes every box and marks errors hidden. Because validateDeliverySelection checks
     * errorBoxVisible, the next failure after this shows no snackbar.
     */
    fun clearErrorBoxes() {
        binding.errorSection.errorBoxContainer.removeAllViews()
        viewModel.errorBoxVisible.value = false
    }

    /**
     * Always returns the standard collection row first. An express row follows only when
     * expressCollectAvailable is true. showSplit decides which row is active: if it is null or
     * false, standard is active, and if it is true, express is active.
     */
    fun buildClickAndCollectItems(): List<NextDayOption> {
        val context = requireContext()

        // Despite its name, basket holds the basket's delivery options. It is read only to check
        // express availability.
        val basket = basketService.deliveryOptionsLive.value

        val deliveryOptions =
            viewModel.checkoutDeliveryResponse.value

        val isExpress = viewModel.clickAndCollectState.showSplit.value ?: false

        val config = featureFlags
        val dayDetails = config.getNextDayDetails(false)
        val dayDetailsExpress = config.getNextDayDetails(true)

        // Titles and subtitles come from remote next-day details when those exist, and otherwise
        // from the fallback strings.
        val nominatedDayTitle = dayDetails?.deliveryTitle ?: getString(R.string.next_day_cc_standard_title)

        val nominatedDayTitleExpress = dayDetailsExpress?.deliveryTitle ?: getString(R.string.next_day_cc_express_title)

        // The standard row's price comes from getClickAndCollectPrice. The express row's price
        // comes from expressCollectDetails and may be null when formatted.
        val nominatedDayPriceString =
            PriceFormatter.formatPrice(context, basketService.getClickAndCollectPrice())
        val nominatedDayPriceStringExpress =
            PriceFormatter.formatPrice(context, basketService.deliveryOptionsLive.value?.expressCollectDetails?.price)
        val nominatedDayShopName = basketService.deliveryOptionsLive.value?.expressCollectDetails?.shopName

        var nominatedDayTimeString =
            dayDetails?.subtitle ?: getString(R.string.next_day_cc_standard_subtitle_fallback)
        // A non-null subtitle from the checkout activity replaces the remote or fallback subtitle.
        // With no activity attached, the earlier value stays.
        getCheckoutActivity()?.getDeliverySubtitle(
            false,
            deliveryOptions,
            nominatedDayShopName,
            false
        )?.let {
            nominatedDayTimeString = it
        }

        var nominatedDayTimeStringExpress =
            dayDetailsExpress?.subtitle ?: getString(R.string.next_day_cc_express_subtitle_fallback)
        getCheckoutActivity()?.getDeliverySubtitle(
            true,
            deliveryOptions,
            nominatedDayShopName,
            false
        )?.let {
            nominatedDayTimeStringExpress = it
        }

        // Row text is "title: price". For example, a title "Next day" and price "£3.00" give "Next
        // day: £3.00".
        var list = listOf(
            NextDayOption(
                "$nominatedDayTitle: $nominatedDayPriceString",
                nominatedDayTimeString,
                false,
                !isExpress
            )
        )

        if (basket?.expressCollectDetails?.expressCollectAvailable == true) {
            list = list + NextDayOption(
                "$nominatedDayTitleExpress: $nominatedDayPriceStringExpress",
                nominatedDayTimeStringExpress,
                true,
                isExpress
            )
        }

        return list
    }

    /**
     * Does nothing once the fragment is detached. Cancel and back-press handlers are always
     * attached. The retry button, the only path that runs click, is added only when the error code
     * equals the network-error code.
     */
    fun showErrorDialog(errorObject: ApiFailObject, click: () -> Unit) {
        val context = context ?: return
        val builder = AlertDialog.Builder(context, R.style.NBAlertDialog)
        builder.setTitle(R.string.something_went_wrong)
        builder.setMessage(errorObject.errorMessage)
        // AlertDialog.Builder setters return the same builder, so cancelClick is the builder that
        // gets the retry button and is shown.
        val cancelClick = builder.setNegativeButton(
            R.string.error_cancel_action,
            DialogButtonAction(3, this, errorObject)
        )
        cancelClick.setOnCancelListener(DialogCancelAction(4, this, errorObject))

        if (errorObject.errorCode == ApiErrorType.NETWORK_ERROR.code) {
            cancelClick.setPositiveButton(R.string.error_retry_action, RetryAction(click, this, errorObject, 1))
        }
        cancelClick.show()
    }


    /** POSTCODE SEARCH  */
    fun searchPostcode() {
        // Reads the text held in the view model, which onPostcodeChanged keeps in step with the
        // input field.
        val postcode =
            viewModel.clickAndCollectState.postcodeSearchInput.value
        if (!postcode.isNullOrEmpty()) {
            // Normalises with English locale rules, so " m1 1aa " becomes "M1 1AA". The
            // empty-result message is built from the normalised postcode.
            val formattedPostcode = postcode.uppercase(Locale.ENGLISH).trim()
            viewModel.searchClickAndCollectShops(
                formattedPostcode,
                String.format(getString(R.string.delivery_cc_error_empty_result_singleline), formattedPostcode)
            )
        } else {
            // With no postcode, a snackbar shows enterPostcodeError. That text is set only on the
            // search path of onViewCreated, and an empty string is used when it is null.
            val rootView = view
            if (rootView != null) {
                Snackbar.make(
                    rootView,
                    viewModel.clickAndCollectState.enterPostcodeError.value ?: "",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    fun getShopAddress(): String {
        var address = ""
        val card = viewModel.clickAndCollectState.selectedAddress
        val shopName =
            viewModel.clickAndCollectState.mapDetailsShopName.value
                ?: ""
        if (card != null) {
            val separator = AddressFormatter.getSeparator(false)
            val line1: String = if (shopName.isNotEmpty()) shopName + separator else ""
            val line2: String? = card.line1?.let { if (it.isEmpty()) "" else it + separator } ?: ""
            val line3: String? = card.line2?.let { if (it.isNotEmpty()) it + separator else "" } ?: ""

            address = "$line1$line2$line3${card.postcode}"
        }
        return address
    }

    /**
     * Home delivery returns the selected option's price. Click-and-collect returns zero when the
     * address check passes, the express collect price when showSplit is true, and otherwise the
     * standard collect price. With neither method selected, the result is null. updateTotalPrice
     * reads this.
     */
    val deliveryCost: BigDecimal?
        get() {
            var deliveryCost: BigDecimal? = null
            if (viewModel.deliverySelected.value == true) {
                deliveryCost = viewModel.deliveryViewState.deliveryOption?.price
            } else if (viewModel.clickAndCollectSelected.value == true) {
                if (viewModel.isAddressValid(viewModel.customerDetails.value)) {
                    deliveryCost = BigDecimal(0)
                } else if (viewModel.clickAndCollectState.showSplit.value == true) {
                    deliveryCost = basketService.deliveryOptionsLive.value
                        ?.expressCollectDetails?.price
                } else {
                    deliveryCost = basketService.getClickAndCollectPrice()
                }
            }
            return deliveryCost
        }

    /**
     * Always refreshes the banner and the costs, passing the address check result as the
     * click-and-collect flag. With express enabled, it returns early only for a customer whose
     * unlimited status is not NOT_TAKEN and whose selection is valid. Every other express case
     * calls applyDeliveryMethod(false).
     */
    fun selectDeliveryOption(customer: CustomerAccount) {
        if (viewModel.isAddressValid(customer)) {
            updateUnlimitedDeliveryBanner(customer)
            updateDeliveryCosts(requireContext(), true)
        } else {
            updateUnlimitedDeliveryBanner(customer)
            updateDeliveryCosts(requireContext(), false)
        }
        if (viewModel.isExpressEnabled()) {
            if (customer.unlimitedStatus != UnlimitedStatus.NOT_TAKEN.value) {
                if (viewModel.isValidSelection(customer)) {
                    return
                }
            }
            viewModel.applyDeliveryMethod(false)
        }
    }

    /**
     * Clears the old boxes, then adds one box per failed rule, returning true only when no box was
     * added. A snackbar event is posted only if errorBoxVisible was already true before this run.
     * Trace: the first failing tap posts no snackbar and sets the flag at the end, and a second
     * failing tap also posts the snackbar.
     */
    fun validateDeliverySelection(): Boolean {
        binding.errorSection.errorBoxContainer.removeAllViews()
        // Click-and-collect needs both a chosen address and a non-empty shop id.
        if (viewModel.clickAndCollectSelected.value == true &&
            (viewModel.clickAndCollectState.selectedAddress == null ||
                    viewModel.clickAndCollectState.selectedShopId.isNullOrEmpty())
        ) {
            val message = getString(R.string.delivery_cc_error_required)
            showErrorBox(
                binding.clickAndCollectContainer.searchLayout.root,
                binding.clickAndCollectContainer.root.bottom,
                message
            )
            if (viewModel.errorBoxVisible.value == true)
                viewModel.errorBoxState.value = Event(SnackbarMessage(UiText(message)))
        }
        if (viewModel.deliverySelected.value == true) {
            if (viewModel.deliveryViewState.deliveryOption == null) {
                val message = getString(R.string.delivery_option_error_required)
                showErrorBox(
                    binding.deliveryOptionsSection.recyclerView.rootView,
                    binding.bottomBar.root.bottom,
                    message
                )
                if (viewModel.errorBoxVisible.value == true)
                    viewModel.errorBoxState.value = Event(SnackbarMessage(UiText(message)))
            }
            // For a nominated-day option, the chosen day must have an id and must still be listed
            // in the basket's options. The message tells a missing day apart from one that is no
            // longer offered.
            val noParcelShop =
                viewModel.deliveryViewState.deliveryOption?.nominatedDay?.id
                    .isNullOrEmpty()
            val parcelShopNotInList = !BasketService.contains(
                viewModel.deliveryViewState.deliveryOption?.nominatedDay?.id,
                basketService.deliveryOptionsLive.value?.options
            )
            if (viewModel.deliveryViewState.deliveryOption?.type == DeliveryMethodType.NOM &&
                (noParcelShop || parcelShopNotInList)
            ) {
                val message =
                    if (noParcelShop) getString(R.string.error_nominated_day_delivery_date_not_selected)
                    else getString(R.string.error_nominated_day_delivery_date_no_longer_available)
                showErrorBox(
                    binding.deliveryOptionsSection.recyclerView.rootView,
                    binding.bottomBar.root.bottom,
                    message
                )
                if (viewModel.errorBoxVisible.value == true)
                    viewModel.errorBoxState.value = Event(SnackbarMessage(UiText(message)))
                // The adapter redraws in full only when error highlighting first switches on.
                // Repeated failures leave it drawn as it is.
                val adapter = binding.deliveryOptionsSection.recyclerView.adapter as? DeliveryOptionAdapter
                if (adapter != null) {
                    val changed = !adapter.highlightErrors
                    adapter.highlightErrors = true
                    if (changed) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Child count is the single source for the result. When errors exist, the scroll view
        // jumps to the error section's y position.
        val show = binding.errorSection.errorBoxContainer.childCount > 0
        viewModel.errorBoxVisible.value = show
        if (show) {
            val to = binding.errorSection.root.y.toInt()
            binding.scrollView.scrollTo(0, to)
        }
        return !show
    }

    /**
     * Fits the camera to all markers with 200 px padding. If that throws, it retries with padding
     * equal to 20% of the smaller screen side, for example 216 px on a 1080 by 2340 screen. An
     * exception from the retry goes to the caller, which defers the call to the map-loaded
     * callback.
     */
    fun animateCameraToBounds(googleMap: GoogleMap, bounds: LatLngBounds) {
        try {
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 200)
            googleMap.animateCamera(cu)
        } catch (e: Exception) {
            val displaysize =
                (min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, (displaysize * 0.2).roundToInt())
            googleMap.animateCamera(cu)
        }
        // Once a camera move has been issued, the map is marked loaded and any pending map-loaded
        // callback is removed, so a deferred MapLoadedAction does not repeat the move.
        viewModel.clickAndCollectState.mapLoaded.value = true
        this.googleMap?.setOnMapLoadedCallback(null)
    }

    /**
     * Updates the eligibility message for the option's type, then branches. Non-nominated types
     * are recorded with validation, clear the nominated row's shop name, redraw that row and
     * advance to step 2. loadDeliveryOptions calls this with fromBundle set to true.
     */
    fun selectDeliveryMethod(
        context: Context,
        deliveryOption: DeliveryOptionItem,
        fromBundle: Boolean,
        selectedDeliveryPosition: Int,
    ) {
        if (deliveryOption.type != null) {
            val type = deliveryOption.type
            if (type != null) {
                viewModel.deliveryViewState.updateNotEligibleMessage(
                    context,
                    basketService.basketItems.value ?: emptyList(),
                    type
                )
            }
            // Nominated day without fromBundle: the option is recorded without validation and
            // keeps the current nominated day. The picker opens only when the remembered day is
            // missing or no longer offered by the basket, and otherwise that day is applied
            // directly.
            if (deliveryOption.type == DeliveryMethodType.NOM) {
                if (!fromBundle) {
                    setSelectedDeliveryOption(
                        SelectedDeliveryOption(
                            deliveryOption.type ?: DeliveryMethodType.STANDARD,
                            deliveryOption.price,
                            viewModel.deliveryViewState.deliveryOption?.nominatedDay
                        ),
                        selectedDeliveryPosition,
                        false
                    )
                    val nominatedDay = viewModel.deliveryViewState.nominatedDay.value
                    val available = BasketService.contains(
                        nominatedDay?.id,
                        basketService.deliveryOptionsLive.value?.options
                    )
                    if (nominatedDay != null && available) {
                        onNominatedDaySelected(nominatedDay, selectedDeliveryPosition, deliveryOption.price)
                    } else {
                        showNominatedDayPicker(selectedDeliveryPosition, deliveryOption.price)
                    }
                } else {
                    // fromBundle path: reapplies the basket's stored nominated selection if it has
                    // a day. Otherwise nothing more happens, and no picker is opened.
                    val nominatedSelection = basketService.getNominatedSelection()
                    if (nominatedSelection != null) {
                        val nominatedDay = nominatedSelection.nominatedDay
                        if (nominatedDay != null) {
                            onNominatedDaySelected(nominatedDay, selectedDeliveryPosition, deliveryOption.price)
                        }
                    }
                }
            } else {
                setSelectedDeliveryOption(
                    SelectedDeliveryOption(deliveryOption.type ?: DeliveryMethodType.STANDARD, deliveryOption.price),
                    selectedDeliveryPosition,
                    true
                )
                setNominatedDayShopName(null)
                binding.deliveryOptionsSection.recyclerView.adapter?.notifyItemChanged(selectedDeliveryPosition)
                viewModel.updateStep(2)
            }
        }
    }

    /**
     * Records a nominated-day option with validation. The day id doubles as the nominated row's
     * shopName, and only that row is redrawn.
     */
    fun selectNominatedDay(nominatedDay: NominatedDay, position: Int, price: BigDecimal?) {
        setSelectedDeliveryOption(
            SelectedDeliveryOption(DeliveryMethodType.NOM, price, nominatedDay),
            position,
            true
        )
        setNominatedDayShopName(nominatedDay.id)
        binding.deliveryOptionsSection.recyclerView.adapter?.notifyItemChanged(position)
    }

    /**
     * Throws NoSuchElementException if the view state has no nominated-day option. The sheet is
     * shown only when both a context and the activity's presenter exist, though the close handler
     * is created either way.
     */
    fun showNominatedDayPicker(deliveryOptionPosition: Int, expressCollectPandPCost: BigDecimal?) {
        val bottomSheetPresenter = getCheckoutActivity()?.bottomSheetPresenter
        val context = context
        val requestBodyTitle = RemoteConfigHolder.getInstance().getTitle(DeliveryMethod.NOM)
        val deliveryViewState = viewModel.deliveryViewState
        // Groups the nominated days by id, each with its distinct slots
        val days = HashMap<String, MutableList<NominatedDaySlot>>()
        // Every day is rewritten to type NO, so slots under one id differ only by price. Duplicate
        // slots are dropped by equality. Example: ("b", other type, 1), ("a", NO, 1), ("b", NO, 1)
        // give a: [NO 1] and b: [NO 1].
        val nominatedOption = deliveryViewState.deliveryOptions.first { it.type == DeliveryMethodType.NOM }
        for (day in nominatedOption.days ?: emptyList()) {
            var nominatedDay = day
            if (nominatedDay.type != NominatedDayType.NO) {
                nominatedDay = NominatedDay(nominatedDay.id, NominatedDayType.NO, nominatedDay.price)
            }
            val id = nominatedDay.id
            if (id != null) {
                var slots = days[id]
                if (slots == null) {
                    slots = ArrayList()
                    days[id] = slots
                }
                val slot = NominatedDaySlot(nominatedDay.type, nominatedDay.price)
                if (!slots.contains(slot)) {
                    slots.add(slot)
                }
            }
        }
        // toSortedMap orders the days by their id strings in natural string order.
        val sortedDays = days.toSortedMap()

        val parcelShop = viewModel.deliveryViewState.deliveryOption?.nominatedDay

        val closedHandler = NominatedDayClosedHandler(
            this,
            expressCollectPandPCost,
            bottomSheetPresenter
        )

        if (context != null && bottomSheetPresenter != null) {
            val sheetBinding = BottomSheetNominatedDayBinding.inflate(LayoutInflater.from(context))

            bottomSheetPresenter.show(
                sheetBinding,
                context,
                NominatedDayListSetup(
                    dialogHelper,
                    sheetBinding,
                    bottomSheetPresenter,
                    requestBodyTitle,
                    sortedDays,
                    parcelShop,
                    deliveryOptionPosition,
                    closedHandler
                ),
                NominatedDayDismissAction(closedHandler),
                onConfirm = NominatedDayConfirmAction(closedHandler),
            )

            // Attached after show, through the presenter's dialog property. When that property is
            // null, no cancel listener is set.
            bottomSheetPresenter.dialog?.setOnCancelListener(DialogCancelAction(1, parcelShop, closedHandler))
        }
    }

    /**
     * A null id becomes "", which setNominatedDayShopName turns into null, so the nominated row
     * shows no shop name. It then advances to step 2.
     */
    fun onNominatedDaySelected(nominatedDay: NominatedDay, position: Int, price: BigDecimal?) {
        selectNominatedDay(
            NominatedDay(nominatedDay.id ?: "", nominatedDay.type, nominatedDay.price),
            position,
            price
        )
        viewModel.updateStep(2)
    }

    /**
     * Updates the result texts first. Markers, the camera and the shop list change only once the
     * map exists. Shops without an id, an address or both coordinates are skipped.
     */
    fun showClickAndCollectResults(searchResult: ClickAndCollectSearchResult) {
        viewModel.clickAndCollectState.resultFor.value =
            DisplayText.from(
                String.format(
                    getString(R.string.delivery_cc_result_for),
                    searchResult.resultFor
                )
            )
        viewModel.clickAndCollectState.search.value = searchResult.resultFor

        updateEmptyResultText(searchResult.resultFor)

        val googleMap = googleMap
        if (googleMap != null) {
            // Clears the old markers and the helper's marker state, so the helper's list holds
            // only markers from this result, in the order they are added.
            googleMap.clear()
            mapHelper.selectedMarker = null
            mapHelper.markers.clear()

            val latLngBounds = LatLngBounds.Builder()
            val parcels = ArrayList<ClickAndCollectListData>()
            var anyValid = false

            for ((count, parcel) in searchResult.parcelShops.withIndex()) {

                if (parcel.id == null || parcel.address == null
                    || parcel.location?.latitude == null || parcel.location!!.longitude == null
                ) continue

                val uid = parcel.id!!
                // Numbering uses the position in the full result list, so skipped shops leave
                // gaps. If shops 0 and 2 are valid and shop 1 has no location, the markers read
                // "1" and "3".
                val displayPosition = (count + 1).toString()
                val desc = parcel.name ?: ""
                val location = LatLng(parcel.location!!.latitude!!, parcel.location!!.longitude!!)

                // A previously chosen shop id wins. With none, only the first result counts as
                // selected. If that first shop is skipped for missing data, nothing is selected.
                val activeSelected = if (viewModel.clickAndCollectState.selectedShopId != null)
                    uid == viewModel.clickAndCollectState.selectedShopId
                else
                    count == 0

                val helper = mapHelper
                val icon = if (activeSelected) helper.selectedIcon else helper.defaultIcon
                val marker = googleMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(icon.makeIcon(displayPosition)))
                        .position(location)
                        .anchor(icon.anchorU, icon.anchorV)
                )
                marker?.tag = MarkerTag(count, displayPosition)
                marker?.title = desc
                // Stacking follows list position, and the selected marker is raised to the maximum
                // z-index so it draws above the others.
                marker?.zIndex = count.toFloat()
                marker?.let { helper.markers.add(it) }

                if (activeSelected) {
                    marker?.zIndex = Float.MAX_VALUE
                    helper.selectedMarker = marker
                }

                latLngBounds.include(location)

                // Distance in miles
                val distanceStr: String
                val distance = parcel.distance
                val searchLat = searchResult.lat
                val searchLng = searchResult.lng
                // A server-supplied distance is multiplied by the kilometre-to-mile factor, so it
                // is treated as kilometres. For example, 2 becomes about 1.24 miles.
                if (distance != null) {
                    distanceStr = String.format(
                        getString(R.string.delivery_cc_miles),
                        distance * 0.6213712f
                    )
                } else if (searchLat != null && searchLng != null) {
                    // Haversine great-circle distance from the search point to the shop, using the
                    // Earth's mean radius of 6371009 m, then converted from metres to miles. When
                    // neither a distance nor search coordinates exist, the distance text is empty.
                    val from = LatLng(searchLat, searchLng)
                    val fromLat = Math.toRadians(from.latitude)
                    val fromLng = Math.toRadians(from.longitude)
                    val toLat = Math.toRadians(location.latitude)
                    val deltaLng = fromLng - Math.toRadians(location.longitude)
                    val sinLat = sin((fromLat - toLat) * 0.5)
                    val sinLng = sin(deltaLng * 0.5)
                    val lngTerm = cos(fromLat) * (sinLng * sinLng)
                    val meters = asin(sqrt(cos(toLat) * lngTerm + sinLat * sinLat)) * 2.0 * 6371009.0
                    distanceStr =
                        String.format(getString(R.string.delivery_cc_miles), meters.toFloat() * 0.0006213712f)
                } else {
                    distanceStr = ""
                }

                val businessHoursList = parcel.businessHours
                var hours: String
                var fullDaysHours: String
                if (businessHoursList != null) {
                    // Both Paints use a 12 px text size. Width is measured with these Paints, not
                    // with the list row's text view.
                    val dayShort = Paint()
                    dayShort.textSize = 12f
                    val dayFull = Paint()
                    dayFull.textSize = 12f

                    // First pass: finds the widest short day name. Entries without a day are
                    // skipped in both passes.
                    var longestDayWidth: Float? = null

                    for (businessHoursObj in businessHoursList) {
                        val weekDay = businessHoursObj.day ?: continue

                        val dayWidth =
                            dayFull.measureText(MapHelper.formatDay(weekDay, TextStyle.SHORT))

                        if (longestDayWidth == null) longestDayWidth = dayWidth
                        else if (longestDayWidth < dayWidth) longestDayWidth = dayWidth
                    }

                    hours = ""
                    fullDaysHours = ""
                    for (businessHoursObj in businessHoursList) {
                        val weekDay = businessHoursObj.day ?: continue

                        var day: String = MapHelper.formatDay(weekDay, TextStyle.SHORT)
                        val fullDay: String = MapHelper.formatDay(weekDay, TextStyle.FULL)

                        // Pads the short day name so the hours line up
                        var dayWidth = dayShort.measureText(day)
                        // Appends non-breaking spaces until the short name's measured width
                        // reaches the widest one, so the opening times start at about the same
                        // place.
                        while (longestDayWidth != null && dayWidth < longestDayWidth) {
                            day += "\u00A0"
                            dayWidth = dayShort.measureText(day)
                        }

                        val open: String = businessHoursObj.open ?: ""
                        val close: String = businessHoursObj.close ?: ""
                        val openCloseString = "$open - $close"
                        val fullDaysOpenCloseString = "$open to $close"

                        // Builds one line per day, joined by newlines. The short form reads "open
                        // - close" and the full form "open to close", with a missing time becoming
                        // empty.
                        hours = if (hours.isEmpty()) {
                            day + openCloseString
                        } else {
                            hours + "\n" + day + openCloseString
                        }

                        fullDaysHours = if (fullDaysHours.isEmpty()) {
                            fullDay + fullDaysOpenCloseString
                        } else {
                            fullDaysHours + "\n" + fullDay + fullDaysOpenCloseString
                        }
                    }
                } else {
                    hours = ""
                    fullDaysHours = ""
                }
                val businessHours = Pair(hours, fullDaysHours)

                val shop = ClickAndCollectListData(
                    uid,
                    activeSelected,
                    distanceStr,
                    desc,
                    R.drawable.ic_click_collect_shop_evri,
                    parcel.address,
                    businessHours.first,
                    businessHours.second
                )
                parcels.add(shop)

                // The auto-selected shop is recorded in the state, and existing error boxes are
                // cleared because a shop is now chosen.
                if (activeSelected) {
                    viewModel.clickAndCollectState.selectShop(
                        shop,
                        count
                    )
                    clearErrorBoxes()
                }
                anyValid = true
            }

            // The camera moves only if at least one marker was added, since building empty bounds
            // would throw. An IllegalStateException from the move defers it to the map-loaded
            // callback via MapLoadedAction.
            if (anyValid) {
                val bounds = latLngBounds.build()
                try {
                    animateCameraToBounds(googleMap, bounds)
                } catch (e: IllegalStateException) {
                    googleMap.setOnMapLoadedCallback(MapLoadedAction(this, googleMap, bounds, 10))
                }
            }
            // The list is replaced even when no shop is valid, which clears earlier rows. The cast
            // needs the search-path adapter.
            val adapter = binding.clickAndCollectContainer.clickAndCollectList.adapter as ClickAndCollectListAdapter
            adapter.differ.submitList(parcels, null)
        }
    }

    /**
     * Runs only with next day enabled. When results exist, the first shop becomes the chosen
     * address, id and name, then the adapter gets the shop details and rebuilt rows.
     */
    fun showNextDayResults() {
        if (viewModel.clickAndCollectState.nextDayEnabled.value == true) {
            val state = viewModel.clickAndCollectState
            val shops = state.searchResult?.parcelShops
            if (state.nextDayEnabled.value == true && shops != null && shops.isNotEmpty()) {
                state.selectedAddress = shops[0].address
                state.selectedShopId = shops[0].id
                state.mapDetailsShopName.value = shops[0].name ?: ""
            }
            val adapter = binding.nextDaySection.nextDayList.adapter as ClickAndCollectNextDayAdapter
            val shopAddress = getShopAddress()
            adapter.shopDistance = "0.2 miles"
            adapter.shopAddress = shopAddress
            adapter.showShopDetails = true
            // Rows active in the current list are redrawn before the rebuilt list is submitted.
            adapter.differ.currentList.forEachIndexed { index, item ->
                if (item.active) {
                    adapter.notifyItemChanged(index)
                }
            }
            adapter.differ.submitList(buildClickAndCollectItems(), null)
        }
    }

    fun removeExpiredDeliveries() {
        // Removes every view-state option whose expressCollectType is 1 or 2 from the list in
        // place.
        viewModel.deliveryViewState.deliveryOptions.removeIf { option -> option.expressCollectType == 1 || option.expressCollectType == 2 }
    }

    /**
     * Measures the next-line template with an empty postcode, using the result view's font and
     * size. If it fits within the screen width minus the view's horizontal margins and padding,
     * the next-line variant is used, and otherwise the single-line one. Example: 1080 px screen,
     * margins 32 and 32, padding 16 and 16 leave 984 px, so a 700 px text fits.
     */
    fun updateEmptyResultText(postcode: String) {
        val emptyResultText: String = getString(R.string.delivery_cc_error_empty_result_nextline).format("")
        val paint = Paint()
        paint.typeface = binding.clickAndCollectContainer.searchLayout.tvCcNoResultFound.typeface
        paint.textSize = binding.clickAndCollectContainer.searchLayout.tvCcNoResultFound.textSize
        val textWidth = paint.measureText(emptyResultText, 0, emptyResultText.length)
        val screenWidth = ScreenUtil.getScreenWidth(requireContext())
        val resultView: View = binding.clickAndCollectContainer.searchLayout.tvCcNoResultFound
        val margin =
            ((resultView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                    ((resultView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        val paddings = resultView.paddingStart + resultView.paddingEnd
        if (screenWidth - (margin + paddings) > textWidth) {
            viewModel.clickAndCollectState.emptyResultText.value =
                getString(R.string.delivery_cc_error_empty_result_nextline).format(postcode)
        } else {
            viewModel.clickAndCollectState.emptyResultText.value =
                getString(R.string.delivery_cc_error_empty_result_singleline).format(postcode)
        }
    }

    /**
     * Turns off error highlighting, redrawing only if it was on. The option is stored before
     * updateTotalPrice because deliveryCost reads deliveryViewState.deliveryOption. Validation
     * runs only when asked.
     */
    fun setSelectedDeliveryOption(
        deliveryOption: SelectedDeliveryOption,
        selectedDeliveryPosition: Int,
        validate: Boolean,
    ) {
        val adapter = binding.deliveryOptionsSection.recyclerView.adapter as?
                DeliveryOptionAdapter
        if (adapter != null) {
            val highlighted = adapter.highlightErrors
            adapter.highlightErrors = false
            if (highlighted) {
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.deliveryViewState.selectedDeliveryPosition = selectedDeliveryPosition
        viewModel.deliveryViewState.deliveryOption = deliveryOption
        updateTotalPrice()
        if (validate) {
            validateDeliverySelection()
        }
    }

    /**
     * Does nothing unless click-and-collect is selected and a search result exists. The next-day
     * flag decides which view is redrawn.
     */
    fun refreshClickAndCollectDisplay() {
        val searchResult = viewModel.clickAndCollectState.searchResult
        if (viewModel.clickAndCollectSelected.value == true && searchResult != null) {
            if (viewModel.clickAndCollectState.nextDayEnabled.value == true) {
                showNextDayResults()
            } else {
                showClickAndCollectResults(searchResult)
            }
        }
    }

    /**
     * Reloads the options with fromBundle set to true, so only the eligibility message is
     * refreshed and no option is auto-selected. It also rebinds both bottom-bar choices and
     * rebuilds the cost text and the click-and-collect label.
     */
    fun updateDeliveryCosts(context: Context, isClickAndCollect: Boolean) {
        loadDeliveryOptions(isClickAndCollect, true)

        binding.bottomBar.clickAndCollectOption.setOnClickListener(
            DeliveryMethodClickListener(this, isClickAndCollect)
        )

        binding.bottomBar.homeDeliveryOption.setOnClickListener(DeliveryClickListener(this, 1))

        val price: BigDecimal? =
            if (isClickAndCollect)
                // Click-and-collect shows zero. Otherwise the standard delivery price is used,
                // which may be null and is then formatted as is.
                BigDecimal(0)
            else
                basketService.deliveryOptionsLive.value?.standardDelivery?.price

        val dialogText: String
        // A price that compares equal to zero, at any scale, shows the free text. The
        // click-and-collect `BigDecimal(0)` matches.
        if (price != null && price.compareTo(BigDecimal.ZERO) == 0) {
            dialogText = getString(R.string.delivery_free)
        } else {
            dialogText = String.format(
                getString(R.string.delivery_msg),
                PriceFormatter.formatPrice(context, price)
            )
        }
        viewModel.deliveryViewState.deliveryCostText.value = dialogText

        val deliveryOptionText: String
        val clickAndCollect = basketService.deliveryOptionsLive.value?.clickAndCollect
        if (clickAndCollect != null && clickAndCollect.enabled == true) {
            val methods = basketService.deliveryOptionsLive.value?.deliveryMethods
            // Click-and-collect is withdrawn when it is the only delivery method and unlimited
            // delivery is in the bag. Otherwise the label is "label - cost", with a zero cost
            // while click-and-collect is active.
            if (methods != null && methods.size == 1 && viewModel.unlimitedDeliveryInBag() != null) {
                viewModel.clearClickAndCollect()
                viewModel.clickAndCollectState.clickAndCollectAvailable.value = false
                deliveryOptionText = getString(R.string.click_and_collect_not_available)
            } else {
                viewModel.clickAndCollectState.clickAndCollectAvailable.value = true
                val label = featureFlags.getLabel(DeliveryMethod.CLICK_AND_COLLECT)
                val cost = if (isClickAndCollect) BigDecimal(0) else basketService.getClickAndCollectPrice()
                deliveryOptionText = "$label - ${PriceFormatter.formatPrice(context, cost)}"
            }
        } else {
            // No enabled click-and-collect entry in the basket: the selection is cleared and the
            // option shown as unavailable.
            viewModel.clearClickAndCollect()
            viewModel.clickAndCollectState.clickAndCollectAvailable.value = false
            deliveryOptionText = getString(R.string.click_and_collect_not_available)
        }

        viewModel.clickAndCollectState.clickAndCollectText.value = deliveryOptionText
    }

    /**
     * Without a product price, no dialog appears, and applyDeliveryMethod(true) runs only if the
     * current selection is invalid. Otherwise the price is shown to two decimals in the default
     * locale, so 10.5 appears as "10.50", and a missing status defaults to NOT_TAKEN.
     */
    fun showUnlimitedDeliveryDialog(activity: BaseAppActivity, customer: CustomerAccount) {
        val product = viewModel.unlimitedDeliveryProduct.value?.first
        if (product?.price == null) {
            if (!viewModel.isValidSelection(customer)) {
                viewModel.applyDeliveryMethod(true)
            }
            return
        }
        val dialog = UnlimitedDeliveryDialog()
        val expressEnabled = viewModel.isExpressEnabled()
        val status = customer.unlimitedStatus ?: UnlimitedStatus.NOT_TAKEN.value
        val expiry = customer.unlimitedExpiry ?: ""
        val eligible = product?.eligible ?: false
        val inBag = viewModel.unlimitedDeliveryInBag() != null
        dialog.show(
            activity,
            expressEnabled,
            status,
            expiry,
            inBag,
            eligible,
            String.format("%.2f", product?.price),
            product?.currency,
            UnlimitedAddClickHandler(this, product),
            UnlimitedDismissHandler(this)
        )
    }

    /**
     * Dynamically show Unlimited Banner
     */
    fun updateUnlimitedDeliveryBanner(customer: CustomerAccount) {
        val expressEnabled = viewModel.isExpressEnabled()
        val status = customer.unlimitedStatus
        val expiry = customer.unlimitedExpiry
        val inBag = viewModel.unlimitedDeliveryInBag() != null
        val currency = viewModel.unlimitedDeliveryProduct.value?.first?.currency
        // Any currency other than EUR, including a missing one, shows the pound sign.
        val currencySymbol = if (currency == "EUR") "\u20ac" else "\u00a3"
        val price: Any = viewModel.unlimitedDeliveryProduct.value?.first?.price
            ?.setScale(2, RoundingMode.HALF_UP) ?: "10.99"
        val eligible = viewModel.unlimitedDeliveryProduct.value?.first?.eligible == true

        // In-bag state: shows the active card with the added-to-bag title and no arrow or click
        // action. The remove button is wired only when express is enabled, and its visibility is
        // otherwise left as it was.
        if (inBag) {
            binding.bottomBar.unlimitedActive.container.visibility = View.VISIBLE
            binding.bottomBar.unlimitedBanner.visibility = View.GONE
            binding.bottomBar.unlimitedActive.tvTitle.text = String.format(
                getString(R.string.unlimited_delivery_added_to_bag),
                viewModel.getUnlimitedPrice(false)
            )
            binding.bottomBar.unlimitedActive.ivArrow.visibility = View.GONE
            binding.bottomBar.unlimitedActive.clickArea.setOnClickListener(null)
            if (expressEnabled) {
                binding.bottomBar.unlimitedActive.btnRemove.visibility = View.VISIBLE
                binding.bottomBar.unlimitedActive.btnRemove.setOnClickListener(DeliveryClickListener(this, 2))
            }
            return
        }

        // Active, unexpired plan. With express enabled and the plan expiring soon, the card shows
        // the expiring title and date without an arrow. Otherwise it shows the active-until date
        // with an arrow.
        if (status != UnlimitedStatus.NOT_TAKEN.value && !PriceFormatter.isExpired(status, expiry)) {
            binding.bottomBar.unlimitedActive.btnRemove.visibility = View.GONE
            binding.bottomBar.unlimitedActive.container.visibility = View.VISIBLE
            binding.bottomBar.unlimitedActive.tvTitle.text = String.format(
                getString(R.string.unlimited_delivery_is_active),
                viewModel.getUnlimitedPeriod()
            )
            binding.bottomBar.unlimitedBanner.visibility = View.GONE
            binding.bottomBar.unlimitedActive.clickArea.setOnClickListener(
                UnlimitedBannerClickListener(this, customer, 0)
            )
            val expiryDate = viewModel.formatExpiryDate(viewModel.customerDetails.value?.unlimitedExpiry.toString())
            if (expressEnabled && PriceFormatter.isExpiringSoon(expiry)) {
                binding.bottomBar.unlimitedActive.tvTitle.text = String.format(
                    getString(R.string.unlimited_delivery_expiring_soon),
                    viewModel.getUnlimitedPeriod()
                )
                binding.bottomBar.unlimitedActive.tvSubtitle.text =
                    String.format(getString(R.string.unlimited_delivery_expiring_on), expiryDate)
                binding.bottomBar.unlimitedActive.tvSubtitle.visibility = View.VISIBLE
                binding.bottomBar.unlimitedActive.ivArrow.visibility = View.GONE
                return
            }
            binding.bottomBar.unlimitedActive.tvTitle.text = String.format(
                getString(R.string.unlimited_delivery_is_active),
                viewModel.getUnlimitedPeriod()
            )
            binding.bottomBar.unlimitedActive.tvSubtitle.text =
                String.format(getString(R.string.unlimited_delivery_active_until), expiryDate)
            binding.bottomBar.unlimitedActive.tvSubtitle.visibility = View.VISIBLE
            binding.bottomBar.unlimitedActive.ivArrow.visibility = View.VISIBLE
            return
        }

        // Expired plan: the active card is hidden. The renew banner appears only when express is
        // enabled and the product is eligible, and otherwise the banner is hidden.
        if (status != UnlimitedStatus.NOT_TAKEN.value && PriceFormatter.isExpired(status, expiry)) {
            binding.bottomBar.unlimitedActive.btnRemove.visibility = View.GONE
            binding.bottomBar.unlimitedActive.container.visibility = View.GONE
            if (expressEnabled && eligible) {
                binding.bottomBar.unlimitedBanner.visibility = View.VISIBLE
                // The background is cleared before the resource is set again, so the banner
                // drawable is applied afresh.
                binding.bottomBar.unlimitedBanner.background = null
                binding.bottomBar.unlimitedBanner.setBackgroundResource(R.drawable.unlimited_delivery_banner_background)
                binding.bottomBar.unlimitedPromo.tvTitle.text = String.format(
                    getString(R.string.unlimited_delivery_expired),
                    viewModel.getUnlimitedPrice(false)
                )
                binding.bottomBar.unlimitedPromo.tvSubtitle.text =
                    String.format(getString(R.string.unlimited_delivery_renew), currencySymbol + price)
                binding.bottomBar.unlimitedBanner.setOnClickListener(
                    UnlimitedBannerClickListener(this, customer, 1)
                )
                return
            }
            binding.bottomBar.unlimitedBanner.visibility = View.GONE
            return
        }

        // Not-taken state: the promo banner is shown only when express is enabled and the brand
        // does not hide unlimited delivery. With express disabled, the banner's visibility is left
        // unchanged.
        binding.bottomBar.unlimitedActive.btnRemove.visibility = View.GONE
        binding.bottomBar.unlimitedActive.container.visibility = View.GONE
        if (expressEnabled) {
            if (BrandConfig.isUnlimitedDeliveryHidden()) {
                binding.bottomBar.unlimitedBanner.visibility = View.GONE
            } else {
                binding.bottomBar.unlimitedBanner.visibility = View.VISIBLE
                binding.bottomBar.unlimitedPromo.tvTitle.text = String.format(
                    getString(R.string.unlimited_delivery_text),
                    viewModel.getUnlimitedPeriod(),
                    currencySymbol + price
                )
                binding.bottomBar.unlimitedPromo.tvSubtitle.text = getString(R.string.unlimited_delivery_subtext)
                binding.bottomBar.unlimitedBanner.setOnClickListener(
                    UnlimitedBannerClickListener(this, customer, 2)
                )
            }
        }
    }

    /**
     * Acts only when the text differs from the stored input. While isReady is false, the chosen
     * shop is cleared and a search runs at once if click-and-collect is selected. Otherwise
     * autoSearchAlready is reset to false.
     */
    fun onPostcodeChanged(newPostCode: String) {
        if (newPostCode != viewModel.clickAndCollectState.postcodeSearchInput.value) {
            viewModel.clickAndCollectState.postcodeSearchInput.value = newPostCode
            if (!viewModel.clickAndCollectState.isReady) {
                val state = viewModel.clickAndCollectState
                state.selectedAddress = null
                state.selectedShopId = null
                if (viewModel.clickAndCollectSelected.value == true) {
                    searchPostcode()
                } else {
                    viewModel.clickAndCollectState.autoSearchAlready.value = false
                }
            }
        }
    }

    /**
     * Selects the delivery option marked as selected, otherwise the first option on the list.
     */
    fun loadDeliveryOptions(isClickAndCollect: Boolean, fromBundle: Boolean) {
        // Returns without doing anything until the basket has delivery options. The view-state
        // options are then rebuilt for the given method and the list adapter is refreshed.
        val deliveryOptions = basketService.deliveryOptionsLive.value ?: return

        viewModel.deliveryViewState.populateDeliveryOptions(requireContext(), deliveryOptions, isClickAndCollect)

        binding.deliveryOptionsSection.recyclerView.adapter?.notifyDataSetChanged()

        // The option flagged selected wins, and otherwise the first one is used. For example, [A,
        // B selected, C] gives B at position 1. An empty list stops after the refresh.
        var deliveryOption =
            viewModel.deliveryViewState.deliveryOptions.firstOrNull { it.selected }

        if (viewModel.deliveryViewState.deliveryOptions.size > 0) {
            val position = if (deliveryOption != null) viewModel.deliveryViewState.deliveryOptions.indexOf(deliveryOption) else 0
            deliveryOption = deliveryOption ?: viewModel.deliveryViewState.deliveryOptions[0]

            // With fromBundle false, the option is applied through selectDeliveryMethod with its
            // fromBundle set to true. With fromBundle true, only the eligibility message is
            // updated.
            if (!fromBundle) {
                selectDeliveryMethod(requireContext(), deliveryOption, true, position)
                return
            }
            deliveryOption.type?.let { type ->
                viewModel.deliveryViewState.updateNotEligibleMessage(
                    requireContext(),
                    basketService.basketItems.value ?: emptyList(),
                    type
                )
            }
        }
    }

    /**
     * Rebuilds the next-day rows only when next day is enabled and the adapter has been set up.
     */
    fun refreshNextDayList() {
        if (viewModel.clickAndCollectState.nextDayEnabled.value == true) {
            if (binding.nextDaySection.nextDayList.adapter != null) {
                val adapter = binding.nextDaySection.nextDayList.adapter as ClickAndCollectNextDayAdapter
                adapter.differ.submitList(buildClickAndCollectItems(), null)
            }
        }
    }

    /**
     * An empty name is stored as null. Only the first nominated-day option gets the name, and
     * nothing changes if there is none.
     */
    fun setNominatedDayShopName(shopName: String?) {
        var shopName = shopName
        if (shopName == null || shopName.isEmpty()) shopName = null
        val deliveryOption =
            viewModel.deliveryViewState.deliveryOptions.find {
                it.type == DeliveryMethodType.NOM
            }
        if (deliveryOption != null) {
            deliveryOption.shopName = shopName
        }
    }

    /**
     * The total comes from the basket plus deliveryCost. A null total shows the not-available text
     * instead of a price.
     */
    fun updateTotalPrice() {
        val deliveryCost = deliveryCost
        val totalPrice = basketService.getTotalPrice(false, deliveryCost, true)
        val body =
            if (totalPrice != null) String.format(
                getString(R.string.price_with_currency),
                getString(R.string.currency_symbol),
                totalPrice
            ) else getString(
                R.string.price_not_available
            )
        viewModel.checkoutTotalPrice.value = body
    }

    /**
     * Marks location as requested and clears the postcode field. With fine-location permission and
     * isReady false, it checks the device's location settings and passes the request to the
     * success handler, or the failure to LocationSettingsResultHandler. This method does not
     * launch the permission request itself.
     */
    fun requestUserLocation(context: BaseAppActivity) {
        checkoutViewModel.locationRequested.value = true
        binding.clickAndCollectContainer.searchLayout.postcodeInput.setText("")
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (!viewModel.clickAndCollectState.isReady) {
                // High-accuracy updates every 5 s, no faster than 1 s, stopping after 10 fixes.
                val request = LocationRequest.create()
                    .setInterval(5000) //ms
                    .setFastestInterval(1000) //ms
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setNumUpdates(10)
                val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
                val settingsClient = LocationServices.getSettingsClient(requireActivity())
                val task = settingsClient.checkLocationSettings(builder.build())
                task.addOnSuccessListener(OnSuccessListener(LocationSettingsSuccessHandler(this, request)))
                task.addOnFailureListener(LocationSettingsResultHandler(this))
            } else {
                // isReady is already true: no new request is made, and a snackbar says location is
                // already in use.
                viewModel.errorBoxState.value = Event(
                    SnackbarMessage(UiText(getString(R.string.delivery_cc_already_use_my_location)))
                )
            }
        } else {
            // Without permission, a non-fatal error is logged under a fixed key and the user sees
            // a snackbar asking for location permission.
            ErrorReporter.logError(
                Exception(
                    String.format(context.getString(R.string.non_fatal_no_location_permission))
                ), "location_no_permission"
            )
            viewModel.errorBoxState.value = Event(
                SnackbarMessage(UiText(getString(R.string.delivery_cc_require_location_permission)))
            )
        }
    }

    companion object {
        const val INITIAL_POSITION = 0

        /**
         * Maps standard, next-day and nominated types to analytics types. Any other type, and
         * null, give null.
         */
        @JvmStatic
        fun toAnalyticsDeliveryType(type: DeliveryMethodType?): AnalyticsDeliveryType? {
            return when (type) {
                DeliveryMethodType.STANDARD -> AnalyticsDeliveryType.DELIVERY_TYPE_STANDARD
                DeliveryMethodType.NEXT_DAY -> AnalyticsDeliveryType.DELIVERY_TYPE_NEXT_DAY
                DeliveryMethodType.NOM -> AnalyticsDeliveryType.DELIVERY_TYPE_NOMINATED
                else -> null
            }
        }
    }

}
