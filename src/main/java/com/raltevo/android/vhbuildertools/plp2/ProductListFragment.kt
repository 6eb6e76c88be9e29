/*
 * Shows a grid of product tiles for a category or search query, with PlpViewModel LiveData driving
 * each update. onViewCreated decodes PlpNavArgs from the arguments, builds the adapters and
 * handlers, and registers observers. It then replays the view model's cached response, starts a
 * load, or shows a fixed product list. Each search response goes through handleProductsResult,
 * which picks the no-results state, a jump to a product page, or a replace or append of adapter
 * items; finishLoading then decides the sticky promo banner. bindSearchResults pushes counts,
 * refine groups and sort options into the bottom sheet and refine bar. onCreateView must run
 * first, because every method reads the bindings it creates, and analyticsService must be assigned
 * before onViewCreated reads it.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.SearchResultsEvent
import com.raltevo.android.vhbuildertools.appsflyer.AttributionSetup
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.clicklisteners.BoundClickListener
import com.raltevo.android.vhbuildertools.clicklisteners.IndexedClickListener
import com.raltevo.android.vhbuildertools.crashlytics.CrashlyticsSetup
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DimenIds
import com.raltevo.android.vhbuildertools.injection.FontIds
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.PluralRes
import com.raltevo.android.vhbuildertools.injection.ShopDimens
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.promoevents.PlpPromoClickEvent
import com.raltevo.android.vhbuildertools.promoevents.PlpPromoViewEvent
import com.raltevo.android.vhbuildertools.promoevents.SearchPromoClickEvent
import com.raltevo.android.vhbuildertools.promoevents.SearchPromoViewEvent
import com.raltevo.android.vhbuildertools.refine.RefineState
import com.raltevo.android.vhbuildertools.refinement.CheckboxOptionAdapter
import com.raltevo.android.vhbuildertools.refinement.RefinementFacetAdapter
import com.raltevo.android.vhbuildertools.refinemodels.RefineOptionGroup
import com.raltevo.android.vhbuildertools.search.SearchRepository
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.videobanner.ScaleFlagListener
import com.raltevo.android.vhbuildertools.videobanner.ScaleTouchListener
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerModelBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.RefineBottomSheetBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.google.gson.Gson
import java.net.URLDecoder
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import uk.co.ralvavio.nbrownapp.utils.LinkDestination
import com.raltevo.android.vhbuildertools.mainscreen.setToolbarTitle
import com.raltevo.android.vhbuildertools.mainscreen.snackbarEvent
import uk.co.ralvavio.nbrownapp.screens.main.o

class ProductListFragment : BaseFragment() {

    /**
     * Inflated in onCreateView; any access before that throws, since the property is lateinit.
     */
    lateinit var binding: RecyclerModelBaseBinding
    private lateinit var productTextFormatter: AmountFormatter
    private lateinit var searchServiceRepository: SearchRepository
    /**
     * Created in onViewCreated and read in onResume, which runs after it in the normal fragment
     * lifecycle.
     */
    private lateinit var crashlyticsInterface: ScreenTracker
    private lateinit var legacyAnalytics: PlpLauncher
    /**
     * Built in onViewCreated. When navArgs carries a fixed product list, the RecyclerView shows a
     * separate adapter, but this field still holds the paging adapter.
     */
    internal lateinit var productsAdapter: ProductListAdapter
    private lateinit var productTileModelMapper: ProductTileModelMapper

    lateinit var bottomSheetBinding: RefineBottomSheetBinding
    lateinit var analyticsService: AnalyticsService

    /**
     * Sticky banner holder, built at most once per view by updateStickyBanner. Once non-null, the
     * promo lookup and height check there are not repeated. onViewCreated resets it to null so a
     * new view builds a new holder.
     */
    private var stickyPromoAdapter: PromoBannerViewHolder? = null

    var gridLayoutManager: GridLayoutManager? = null
    /**
     * Installed on the RecyclerView by the next updating search result in handleProductsResult,
     * then cleared so it is applied only once.
     */
    var pendingLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Decoded from the PLP bundle argument in onViewCreated. It stays null when that argument is
     * missing or its JSON cannot be parsed, so every reader uses safe calls.
     */
    var navArgs: PlpNavArgs? = null

    var promoBannerHelper: WishListManager? = null
    /**
     * True from onViewCreated or onResume until onPause.
     */
    var resumed: Boolean = false

    val viewModel: PlpViewModel by viewModels()
    /**
     * Rebuilt from the result's breadcrumb labels joined by single spaces, for example "Women
     * Dresses". A result without breadcrumbs keeps the previous text.
     */
    var searchTermsText = ""
    /**
     * Makes SearchResultsEvent fire at most once per fragment instance: on the first
     * non-pagination update that came from the search screen.
     */
    private var firstLoad = true

    val bottomSheetPresenter = BottomSheetPresenter()

    /**
     * Holds the refine list adapter and the sort options copied from the latest result.
     */
    val refineState = RefineState()

    /**
     * Works as a back action for the sheet. From the option list it dismisses the sheet; from a
     * group's detail view it goes back to the option list.
     */
    fun toggleBottomSheet() {
        if (bottomSheetBinding.refineList.optionsContainer.visibility == View.VISIBLE) {
            bottomSheetPresenter.dismiss()
        } else {
            bottomSheetBinding.refineDetail.detailContainer.visibility = View.GONE
            bottomSheetBinding.refineList.optionsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Navigates with the product list that viewModel.pdpProductList builds for this sku, then
     * tracks a product_details event. The event is still tracked when there is no main activity to
     * navigate with.
     */
    fun openProduct(sku: String, name: String, price: Float) {
        val products = viewModel.pdpProductList(sku)
        getMainActivity()?.navigator?.openProductDetails(sku, products)
        viewModel.eventTracker.track(EventData("product_details", "PLP", name, sku, price))
    }

    /**
     * With updateList false, only counts, refine data and sort data are rebound, and the current
     * tiles stay. With updateList true, the adapter's items are replaced (new search) or extended
     * (pagination), and finishLoading runs. Both zero-result cases and the single-code jump skip
     * the adapter entirely.
     */
    fun handleProductsResult(result: CatalogueSearchResponseObject, updateList: Boolean) {
        val isDirectSearch = FeatureFlags.isDirectProductSearch(navArgs?.searchQuery?.searchTerm)
        result.breadcrumbs?.let { breadcrumbs ->
            searchTermsText = breadcrumbs.joinToString(separator = " ") { it.label.toString() }
        }
        val totalResults = result.totalResults
        when {
            (totalResults == 0 && !isDirectSearch) -> {
                // Shows the no-results header and hides the refine bar.
                setLoadingState(true, false)
                if (navArgs?.initFromSearchScreen == true) {
                    analyticsService.trackPage(null, "Search Result Page", "Search Results", "Search No Results Page")
                }
                if (updateList) {
                    productsAdapter.isLoading = false
                    // Ends paging; LayoutToggleHandler observes this value.
                    viewModel.pagingState.value = ResultWrapper(false)
                }
            }
            (totalResults == 0 && isDirectSearch) -> {
                // A direct search with no hits treats the typed term as a product code and opens
                // its details page. Without a term, it falls back to the no-results state.
                val searchTerm = navArgs?.searchQuery?.searchTerm
                if (searchTerm == null) {
                    setLoadingState(true, false)
                } else {
                    setLoadingState(false, true)
                    getMainActivity()?.navigator?.openProductDetails(searchTerm, isDirectSearch = true)
                }
            }
            else -> {
                val items = result.productTileModels

                // A single result for a product code search opens the product directly
                if (totalResults == 1 && navArgs?.initFromSearchScreen == true && navArgs?.searchQuery?.searchTerm?.let { searchTerm ->
                        searchTerm.matches("""^[A-Za-z]{2}[0-9]{3}$""".toRegex()) || searchTerm.matches("""^[A-Za-z]{2}[0-9]{5}$""".toRegex()) } == true) {
                    // Reached only with exactly one result from the search screen and a term of
                    // two letters followed by three or five digits. For example, "ab123" and
                    // "AB12345" match, but "AB1234" does not. The code relies on items holding a
                    // tile whenever totalResults is 1.
                    setLoadingState(false, true)
                    val sku = items[0].sku
                    val products = viewModel.pdpProductList(sku)
                    getMainActivity()?.navigator?.openSearchResult(sku, true, products)
                    // Returning here skips the adapter update and finishLoading, since the screen
                    // is being left.
                    return
                }
                setLoadingState(false, false)

                // Metadata-only refresh: counts, refine groups, sort options and the filter label
                // change, while the tiles stay.
                if (!updateList) {
                    bindSearchResults(result)
                    viewModel.showPagingLoader = productsAdapter.shouldShowPagingLoader(totalResults)
                } else {
                    if (navArgs?.initFromSearchScreen == true && !result.isPagination && firstLoad) {
                        analyticsService.track(
                            SearchResultsEvent(
                                navArgs?.searchQuery?.searchTerm ?: "",
                                totalResults,
                                navArgs?.searchTextEntered ?: ""
                            )
                        )
                        firstLoad = false
                    }

                    // A non-pagination result is a new search or refine. The list scrolls to the
                    // top, the adapter is cleared and banner tracking is reset. hasPromoBanner is
                    // set false before bindSearchResults, so the count it computes there has no
                    // extra banner slot.
                    if (!result.isPagination) {
                        binding.recyclerProducts.scrollToPosition(0)

                        // Re-allows the sticky banner for the new result set. stickyPromoAdapter
                        // is not reset here, so an existing holder is reused without being
                        // measured again.
                        viewModel.stickyBannerEnabled = true
                        productsAdapter.items.clear()
                        productsAdapter.hasPromoBanner = false
                        productsAdapter.totalCount = -1
                        productsAdapter.d()
                        productsAdapter.isLoading = false
                        viewModel.showPagingLoader = false
                        bindSearchResults(result)
                    }

                    if (pendingLayoutManager != null) {
                        binding.recyclerProducts.layoutManager = pendingLayoutManager
                        pendingLayoutManager = null
                    }
                    // Appends this page's tiles. After the clear above, the list holds only this
                    // page for a new search; for pagination the page goes after the earlier ones.
                    ProductListAdapter.addProducts(productsAdapter.items, items)
                    productsAdapter.insertPromoBanner(totalResults)
                    // Recomputed after insertPromoBanner, which may have set hasPromoBanner. For
                    // example, 40 results with a banner give a totalCount of 41.
                    productsAdapter.totalCount =
                        if (productsAdapter.hasPromoBanner) totalResults + 1 else totalResults
                    // An empty page goes to onEmptyPage. Otherwise a_3.e receives lastIndex minus
                    // the page size and the page size. With 40 items after appending 20, those
                    // values are 19 and 20.
                    if (items.isEmpty()) productsAdapter.onEmptyPage() else productsAdapter.a_3.e(
                        productsAdapter.items.lastIndex - items.size,
                        items.size
                    )
                    productsAdapter.isLoading = false
                    viewModel.showPagingLoader = productsAdapter.shouldShowPagingLoader(totalResults)
                    legacyAnalytics.trackSearch(viewModel.searchQuery)
                    // A new search passes true, which always hides the sticky banner. Only
                    // pagination can show it.
                    finishLoading(!result.isPagination)
                }
            }
        }
    }

    /**
     * Only records analytics and never navigates. A URL that LinkDestination cannot map records
     * nothing. The event is picked by two questions: did the list come from search or a category,
     * and was the promo clicked or only viewed.
     */
    fun openCatalogueLink(url: String, clicked: Boolean) {
        val destination = LinkDestination.fromUrl(url)
        val isSearchPlp = navArgs?.initFromSearchScreen == true
        if (destination != null) {
            val plpEvent: AnalyticsEvent =
                if (isSearchPlp) {
                    if (clicked) SearchPromoClickEvent(destination)
                    else SearchPromoViewEvent(destination)
                } else {
                    if (clicked) PlpPromoClickEvent(destination)
                    else PlpPromoViewEvent(destination)
                }
            analyticsService.track(plpEvent)
        }
    }

    /**
     * With showNoResults true, the header shows and the refine bar hides. With both false, only
     * the refine bar shows. With hideRefineBar true alone, both are hidden. The header title
     * always takes the view model title, or an empty string.
     */
    fun setLoadingState(showNoResults: Boolean, hideRefineBar: Boolean) {
        binding.headerBinding.layoutRoot.visibility = if (showNoResults) View.VISIBLE else View.GONE
        binding.emptyStateBinding.layoutRoot.visibility =
            if (!showNoResults && !hideRefineBar) View.VISIBLE else View.GONE
        binding.headerBinding.titleText.text = viewModel.title.value ?: ""
    }

    /**
     * Called from onResume so that wishlist changes made on other screens show on the tiles. For
     * each index below the layout manager's C(), it compares a product tile's isWishListed with
     * the wishlist manager and calls adapter.e for tiles whose flag changed. The cast requires a
     * GridLayoutManager, and pendingLayoutManager may install another type.
     */
    fun refreshSelectionStates() {
        val gridLayoutManager = binding.recyclerProducts.layoutManager as GridLayoutManager
        val totalItems = gridLayoutManager.C()
        for (j in 0 until totalItems) {
            val adapter = productsAdapter
            val currentList = adapter.items
            // view type 4 is a product tile
            if (j < currentList.size && currentList[j].viewType == 4) {
                // Product tiles without a product are skipped.
                val product = currentList[j].product ?: continue
                val inWishlist = adapter.wishListManager.isInWishList(product.sku)
                if (product.isWishListed != inWishlist) {
                    product.isWishListed = inWishlist
                    adapter.e(j)
                }
            }
        }
    }

    /**
     * Resets the view model's request counter, then shows or hides the sticky banner. The banner
     * is considered only while it is enabled, the adapter holds a promo banner, and the update was
     * pagination.
     */
    fun finishLoading(isNewSearch: Boolean) {
        viewModel.requestCount = 0
        if (viewModel.stickyBannerEnabled && productsAdapter.hasPromoBanner && !isNewSearch) {
            updateStickyBanner()
        } else {
            viewModel.stickyBannerVisible.value = false
        }
    }

    /**
     * The banner can show only while N0() on the grid is greater than 2. The first time that
     * holds, a holder is built and the repository is asked for a promo for the current search
     * term. With no promo, or a list too short for the banner, stickyBannerEnabled becomes false
     * until the next new search sets it true again.
     */
    fun updateStickyBanner() {
        val visible = (binding.recyclerProducts.layoutManager as GridLayoutManager).N0() > 2
        val shouldShowStickyBanner = if (visible) {
            if (stickyPromoAdapter == null) {
                val promoHolder = PromoBannerViewHolder(binding.recyclerStickyPromoBanner, PromoBannerCallback(this))
                val promoViewModel = AccountRepository.promoFor(
                    AccountDetails.of(AccountRepository.current), false, true, getCurrentSearchTerm(), 1)
                if (promoViewModel != null) {
                    promoHolder.bind(promoViewModel)
                    val disableRatio = RemoteConfig.instance().getDouble("plp_sticky_content_disable_ratio")
                    // The banner is measured at the container's exact width with unbounded height,
                    // before it is laid out, to get its natural height.
                    binding.recyclerStickyPromoBanner.root.measure(
                        View.MeasureSpec.makeMeasureSpec(binding.plpContainer.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    val bannerHeight = binding.recyclerStickyPromoBanner.root.measuredHeight
                    // With a 200px banner and a ratio of 3.0, any list shorter than 600px disables
                    // the sticky banner.
                    val disableCutoff = binding.recyclerProducts.height < bannerHeight * disableRatio
                    if (disableCutoff) {
                        viewModel.stickyBannerEnabled = false
                    }
                } else {
                    viewModel.stickyBannerEnabled = false
                }
                // The holder is kept even when the banner was disabled, so later scrolls skip the
                // lookup and measurement.
                stickyPromoAdapter = promoHolder
            }
            viewModel.stickyBannerEnabled
        } else {
            false
        }
        viewModel.stickyBannerVisible.value = shouldShowStickyBanner
    }

    /**
     * Updates everything derived from a result except the tiles. This covers the total count, the
     * see-products label, the refine group list and any open group detail. It also covers a
     * non-fatal log when there are results but no filters, the sort options or an error snackbar,
     * and the filter button label.
     */
    fun bindSearchResults(result: CatalogueSearchResponseObject) {
        productsAdapter.isLoading = false
        val searchPageResultsCount = result.totalResults
        productsAdapter.totalCount =
            if (productsAdapter.hasPromoBanner) searchPageResultsCount + 1 else searchPageResultsCount
        // Guards against calls made before onCreateView has inflated the sheet binding.
        if (this::bottomSheetBinding.isInitialized) {
            bottomSheetBinding.refineList.seeProductsButton.text = resources
                .getQuantityString(PluralRes.see_products, searchPageResultsCount, searchPageResultsCount)
        }
        val refineAdapter = refineState.refineListAdapter
        val refineOptionGroups = result.refineOption
        if (refineAdapter != null) {
            // A result without refine groups passes an empty list.
            refineAdapter.g.b(refineOptionGroups ?: emptyList(), null)
        }
        if (this::bottomSheetBinding.isInitialized &&
            bottomSheetBinding.refineDetail.detailContainer.visibility == View.VISIBLE) {
            // Only an open detail view is rebound, matched by the view model's selected group
            // name. If that group is no longer in the result, the detail keeps its old content.
            val group = refineOptionGroups?.firstOrNull {
                it.name == viewModel.selectedGroupName
            }
            group?.let { bindRefineOptionGroup(it) }
        }
        val refineError = getString(StringResources.non_fatal_refine_no_filters)
        if (refineOptionGroups.isNullOrEmpty() && searchPageResultsCount > 0) {
            val exception = Exception(refineError)
            ErrorReporter.logNonFatal("zero_refine_filters_shown", "Warning", exception)
        }

        val hasResults = searchPageResultsCount != 0
        val sortOptions = result.sortOptions
        // sortEnabled is set true in onViewCreated. The sort options are replaced as a whole. When
        // a result with hits has none, the previous options stay and a network error snackbar is
        // shown.
        if (viewModel.sortEnabled && !sortOptions.isNullOrEmpty()) {
            refineState.sortOptions.clear()
            refineState.sortOptions.addAll(sortOptions)
        } else if (hasResults) {
            getActivityViewModel().snackbarEvent.value =
                ResultWrapper(SnackbarMessage(TextOrResId(StringResources.general_error_network)))
            Logger3.d("No sort options available")
        }

        // With no selected facets the label is plain. Otherwise it counts the selected options
        // across all facets; two facets with 2 and 1 options give a count of 3.
        binding.emptyStateBinding.filterButton.text =
            if (result.selectedFacets.isEmpty()) {
                resources.getString(StringResources.filter)
            } else {
                val selectedFacetCount = result.selectedFacets.sumOf { it.options.size }
                String.format(getString(StringResources.filter_with_count), selectedFacetCount)
            }
    }

    /**
     * The clear button shows only when the URL-decoded current refine URL contains the selected
     * group's name, as a case-sensitive substring. Its listener gets that group's entry from
     * facetGroupClearUrl. In every other case the button is made INVISIBLE, so it keeps its layout
     * space.
     */
    fun updateRefineLink(result: CatalogueSearchResponseObject?) {
        val group = result?.refineOption?.firstOrNull {
            it.name == viewModel.selectedGroupName
        }
        val refineUrl = viewModel.currentRefineUrl
        if (result != null && group != null && refineUrl != null &&
            URLDecoder.decode(refineUrl, "UTF-8")?.contains(group.name) == true) {
            val url = result.facetGroupClearUrl[group.name]
            bottomSheetBinding.refineDetail.clearButton.visibility = View.VISIBLE
            bottomSheetBinding.refineDetail.clearButton.setOnClickListener(BoundClickListener(this, url, group, 2))
            return
        }
        bottomSheetBinding.refineDetail.clearButton.visibility = View.INVISIBLE
    }

    /**
     * Does nothing unless the bottom sheet dialog exists. A category group is shown as radio
     * buttons; any other type uses the checkbox list, whose adapter must already be a
     * CheckboxOptionAdapter.
     */
    fun bindRefineOptionGroup(group: RefineOptionGroup) {
        bottomSheetPresenter.dialog ?: return

        bottomSheetBinding.refineDetail.titleText.text = group.name
        if (group.type == "category") {
            bottomSheetBinding.refineDetail.checkboxList.visibility = View.GONE
            bottomSheetBinding.refineDetail.radioScroll.visibility = View.VISIBLE
            val padding = resources.getDimension(DimenIds.padding_small).toInt()
            val paddingBig = resources.getDimension(DimenIds.padding_medium).toInt()
            // The radio buttons are rebuilt from scratch on each bind, each styled in code with
            // the app font, large text, small horizontal and medium vertical padding, and black
            // text. Each click goes to an IndexedClickListener carrying its option.
            bottomSheetBinding.refineDetail.radioGroup.removeAllViews()
            group.options.forEach { option ->
                val radioButton = RadioButton(requireContext()).apply {
                    text = option.label
                    setOnClickListener(IndexedClickListener(19, this@ProductListFragment, option))
                    typeface = ResourcesCompat.getFont(requireContext(), FontIds.app_font)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.text_large_size))
                    setPadding(padding, paddingBig, padding, paddingBig)
                    setTextColor(resources.getColor(ColorRes.nb_black, getMainActivity()?.theme))
                }

                bottomSheetBinding.refineDetail.radioGroup.addView(radioButton)
            }
            // No option starts checked after a rebind.
            bottomSheetBinding.refineDetail.radioGroup.clearCheck()
        } else {
            val checkboxAdapter = bottomSheetBinding.refineDetail.checkboxList.adapter as CheckboxOptionAdapter
            checkboxAdapter.groupName = group.name
            checkboxAdapter.g.b(group.options, null)
            bottomSheetBinding.refineDetail.checkboxList.visibility = View.VISIBLE
            bottomSheetBinding.refineDetail.radioScroll.visibility = View.GONE
        }
    }

    /**
     * The sheet binding is inflated without a parent because it is shown in a separate dialog.
     * Setting lifecycleOwner lets the layout's data bindings follow the view model's LiveData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_list_page, container, false)

        bottomSheetBinding = RefineBottomSheetBinding.inflate(LayoutInflater.from(context))

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Restores the toolbar title from the view model and sets the QUERY_TERM key, using an empty
     * string when there is no term. It then re-syncs wishlist flags.
     */
    override fun onResume() {
        super.onResume()
        resumed = true

        getMainActivity()?.refreshToolbar()
        getMainActivity()?.setToolbarTitle(viewModel.title.value ?: "", false)
        getMainActivity()?.supportActionBar?.o(true)
        val searchTerm = viewModel.searchQuery?.searchTerm
        crashlyticsInterface.setCustomKeys(hashMapOf(
            "QUERY_TERM" to (searchTerm?.takeIf { it.isNotEmpty() } ?: "")
        ))
        refreshSelectionStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.model = viewModel
        resumed = true

        // The argument is URI-decoded JSON. Any parse exception leaves navArgs null, so the rest
        // of setup treats the screen as having no arguments.
        navArgs = try {
            Gson().fromJson(
                arguments?.getString(BundleKey.PLP.key)?.let { value -> Uri.decode(value) },
                PlpNavArgs::class.java
            )
        } catch (e: Exception) {
            null
        }

        gridLayoutManager = GridLayoutManager(
            requireContext(), resources.getInteger(ShopDimens.plp_col_count))

        if (FeatureFlags.isMPulseEnabled()) {
            CrashlyticsSetup.initialize()
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.e()
            com.raltevo.android.vhbuildertools.ep.j().a =
                com.raltevo.android.vhbuildertools.ep.h.INCLUDE_ON_ACTION_BEACON
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.c("product_list_view", 1)
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.f()
        }

        crashlyticsInterface = ScreenTracker("PLP")
        legacyAnalytics = PlpLauncher(requireActivity())
        productTextFormatter = AmountFormatter(requireContext())
        productTileModelMapper = ProductTileModelMapper(productTextFormatter)
        searchServiceRepository = SearchRepository(productTextFormatter)
        val pageTitle = navArgs?.pageTitle ?: ""
        val colCount = resources.getInteger(ShopDimens.plp_col_count)
        // The column count comes from resources, so different configurations can use different
        // grids.
        binding.recyclerProducts.layoutManager = GridLayoutManager(requireContext(), colCount)
        // Captured by the scroll listener below, so updateStickyBanner runs only when N0()
        // changes, not on every scrolled pixel.
        var lastFirstVisibleItemPosition = 0

        binding.recyclerProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                val firstVisibleItemPosition = layoutManager.N0()
                if (firstVisibleItemPosition != lastFirstVisibleItemPosition) {
                    lastFirstVisibleItemPosition = firstVisibleItemPosition
                    updateStickyBanner()
                }
            }
        })
        // The list's scroll offset listener: slides the sort and filter bar away past half the list's height and back
        // on the way up, and moves the sticky banner by scroll distance.
        binding.recyclerProducts.addOnScrollListener(PlpScrollListener(kotlin.jvm.internal.Ref.IntRef(), this))

        // navArgs is already decoded here, so getCurrentSearchTerm can fall back to it before
        // viewModel.searchQuery is set further down.
        val promoViewModel =
            AccountRepository.promoFor(
                AccountDetails.of(AccountRepository.current),
                false,
                true,
                getCurrentSearchTerm(),
                1)

        // The handler objects each hold this fragment, so paging, add-to-cart, modal and promo
        // actions call back into it.
        productsAdapter = ProductListAdapter(
            products = viewModel.plpItems,
            showPagingLoader = viewModel.showPagingLoader,
            paginate = PaginationAction(
                this),
            addToCart = AddToCartHandler(this),
            openModal = AddItemHandler(this),
            promoCallback = PromoBannerCallback(this),
            promoViewModel = promoViewModel,
            recyclerView = binding.recyclerProducts)

        binding.recyclerProducts.adapter = productsAdapter
        // A new view must build its own sticky banner holder rather than reuse one bound to the
        // old view.
        stickyPromoAdapter = null
        viewModel.refreshOnLoad = true

        refineState.refineListAdapter = RefinementFacetAdapter(
            FilterOptionSelectedHandler(this),
            ResultsLoadedHandler(this),
            ClearLoadingHandler(this))

        binding.emptyStateBinding.filterButton.setOnClickListener(RefineBarClickListener(this, 1))

        viewModel.sortEnabled = true

        binding.emptyStateBinding.sortButton.setOnClickListener(RefineBarClickListener(this, 0))

        // All observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again when it is recreated.
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            Observer(FilterPairHandler(this)))
        viewModel.searchError.observe(
            viewLifecycleOwner,
            Observer(SearchErrorHandler(this)))
        viewModel.pagingState.observe(
            viewLifecycleOwner,
            Observer(LayoutToggleHandler(this)))
        viewModel.refresh.observe(
            viewLifecycleOwner,
            Observer(RefreshHandler(this)))
        viewModel.stickyBannerVisible.observe(viewLifecycleOwner, Observer(StickyBannerObserver(this)))
        // The same ScaleFlagListener is given to both the ScaleGestureDetector and the touch
        // listener, so both see one pinch state.
        val listener = ScaleFlagListener()
        val recyclerProducts = binding.recyclerProducts
        recyclerProducts.setOnTouchListener(
            ScaleTouchListener(recyclerProducts, listener, PinchTrackingLambda,
                ScaleGestureDetector(recyclerProducts.context, listener)))

        // Attribution setup and the AppsFlyer list-view event are skipped when the fragment has no
        // context.
        val currentContext = context
        if (currentContext != null) {
            AttributionSetup.start()
            if (FeatureFlags.isAppsFlyerEnabled()) {
                AppsFlyerLib.getInstance().logEvent(currentContext, "af_list_view", hashMapOf<String, Any>().apply {
                    put("af_content_type", pageTitle)
                })
            }
        }

        val args = navArgs
        if (args != null) {
            val searchQuery = args.searchQuery
            if (searchQuery != null) {
                // Comparing with the stored query lets a recreated view with the same query reuse
                // the cached response instead of reloading. A different query also drops the
                // previous refine URL, so old filters do not carry over.
                val isNewQuery = viewModel.searchQuery != searchQuery
                viewModel.searchQuery = searchQuery
                if (isNewQuery) viewModel.currentRefineUrl = null
                viewModel.searchServiceRepository = searchServiceRepository
                viewModel.originalTitle = pageTitle
                viewModel.refreshTitle()
                val lastResponse = viewModel.lastResponse
                if (lastResponse != null && !isNewQuery) {
                    // The cached response is posted through searchResults with false, so it takes
                    // the same observer path as a fresh load.
                    viewModel.searchResults.value = ResultWrapper(lastResponse to false)
                } else {
                    viewModel.loadProducts(false)
                }
            } else if (args.productsList.isNotEmpty()) {
                val products = args.productsList
                viewModel.originalTitle = pageTitle
                viewModel.refreshTitle()
                // view type 4 is a product tile
                val plpProductViewModels = ArrayList(products.map {
                    PlpProductViewModel(4, it, null) })
                val listAdapter = ProductListAdapter(
                    products = plpProductViewModels,
                    paginate = {},
                    addToCart = PriceSelectedHandler(this),
                    openModal = AddToWishlistHandler(this),
                    promoCallback = PromoBannerCallback(this),
                    promoViewModel = null,
                    recyclerView = binding.recyclerProducts)
                binding.recyclerProducts.adapter = listAdapter
                binding.emptyStateBinding.refineActions.visibility = View.GONE
            }
        }
        // The page is tracked as a search result page when it came from the search screen, and as
        // a product list page otherwise.
        if (navArgs?.initFromSearchScreen == true) {
            analyticsService.trackPage(null, "Search Result Page", "Search Results", "Search Page")
        } else {
            analyticsService.trackPage(true, "Product List Page", pageTitle, "Product List Page")
        }
        viewModel.selectedFilters.observe(
            viewLifecycleOwner,
            Observer(FiltersChangedHandler(this))
        )
    }

    /**
     * Prefers the view model's search URL and falls back to the one in navArgs. It is null when
     * neither exists.
     */
    fun getCurrentSearchTerm() = viewModel.searchQuery?.searchUrl ?: navArgs?.searchQuery?.searchUrl


    companion object {
        const val initialFlag = 0
    }

}
