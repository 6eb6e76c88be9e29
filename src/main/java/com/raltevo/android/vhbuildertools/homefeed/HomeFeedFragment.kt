/*
 * Shows the home feed in a RecyclerView. It wires an adapter with click, impression and refresh
 * handlers, then forwards view-model LiveData events to navigation, to the main view model's
 * message and loading state, and to feed updates. New feed lists reach applyFeedItems, which diffs
 * them into the adapter and ends the refresh spinner. Pause and resume notify video banners in the
 * visible range and save and restore the scroll position. onViewCreated may also show a
 * release-notification bottom sheet, once per release code, with the shown state recorded in
 * shared preferences.
 */
package com.raltevo.android.vhbuildertools.homefeed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.bagui.ProductCardBinder
import com.raltevo.android.vhbuildertools.cards.ReleaseNotificationBinder
import com.raltevo.android.vhbuildertools.config.ConfigStore
import com.raltevo.android.vhbuildertools.configreader.ConfigValues
import com.raltevo.android.vhbuildertools.databinding.FragmentHomefeedBinding
import com.raltevo.android.vhbuildertools.databinding.ReleaseNotificationBinding
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.features.HomepageFeatureConfig
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.products.ApiClient
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.search.SearchRepository
import com.raltevo.android.vhbuildertools.home.TabStateHolder
import com.raltevo.android.vhbuildertools.home.TabStateSingleton
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider
import com.google.gson.Gson
import javax.inject.Inject
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import com.raltevo.android.vhbuildertools.navigation.getNavigator
import com.raltevo.android.vhbuildertools.mainscreen.snackbarEvent as messageEvent
import com.raltevo.android.vhbuildertools.mainscreen.loading as loadingState

class HomeFeedFragment : HiltBaseFragment() {

    lateinit var binding: FragmentHomefeedBinding
    val viewModel: HomeFeedViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var requestQueue: ProductTileModelMapper
    lateinit var searchServiceRepository: SearchRepository
    lateinit var adapter: HomeScreenAdapter
    /**
     * Set in onPause and reapplied in onResume. It lives only in this field, not in a Bundle, so
     * it is lost when the fragment instance is recreated.
     */
    private var savedLayoutState: Parcelable? = null

    lateinit var crashlyticsInterface: ScreenTracker

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * The first fragment constructed creates the shared TabStateHolder; every later instance
     * reuses the one already stored in TabStateSingleton.
     */
    private val tabState: TabStateHolder = run {
        if (TabStateSingleton.tabStore == null) {
            TabStateSingleton.tabStore = TabStateHolder()
        }
        TabStateSingleton.tabStore!!
    }
    private val userSession: AuthManager = AuthManagerHolder.getInstance()
    val accountState: AccountDetails = AccountRepository.getAccountState(AccountDetails.DEFAULT)
    private val productCardFactory: ProductCardBinder = ProductCardBinder()
    private val bottomSheetHelper: BottomSheetPresenter = BottomSheetPresenter()
    val recommendations: WishListManager = WishlistManagerProvider.getWishlistManager()
    val analyticsTracker: AnalyticsTracker = TrackerProvider.getInstance()


    companion object {
        private const val SHARED_PREFS_NOTIFICATION = "prefs_release_notification"
        private const val VERSION_RELEASE_NOTIFICATION = "version_release_notification"
        private const val HAS_SHOWN_RELEASE_NOTIFICATION = "has_shown_release_notification"

        // Version code whose release notification is shown
        private const val RELEASE_VERSION_CODE = 72358

        // The commit callback passed to submitList runs only after the differ has applied the new
        // list. The spinner stop and the ResultWrapper(false) below run at once, without waiting
        // for the diff.
        fun applyFeedItems(
            fragment: HomeFeedFragment,
            feedItems: List<HomeScreenItem>
        ) {
            val onItemsCommitted = RefreshAdapterLambda(fragment)
            fragment.adapter.differ.submitList(feedItems) { onItemsCommitted() }

            fragment.binding.swipeRefresh.setRefreshing(false)
            // The productsLiveData observer registered in onViewCreated unwraps ResultWrapper
            // values and passes them to the main view model's loading state.
            fragment.viewModel.productsLiveData.k(ResultWrapper(false))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The layout is inflated here and the value from super.onCreateView is discarded.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_homefeed, container, false
        )
        // Binding to the view lifecycle stops layout LiveData updates once the view is destroyed
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onHostPaused()
        // Hides video banners before the scroll state is captured, while the visible range still
        // reflects what the user saw.
        setVisibleItemsState(false)

        // Save the list's scroll state
        savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.logScreen(crashlyticsInterface)
        // The cast assumes the adapter installed in onViewCreated; any other adapter type throws
        // ClassCastException.
        binding.recyclerView.adapter?.let { (it as HomeScreenAdapter).onHostResumed() }
        setVisibleItemsState(true)

        val mainActivity = mainActivity
        mainActivity?.setActionBarTitle("", true)

        // This is null until the first onPause, so the first resume keeps the list's default top
        // position.
        if (savedLayoutState != null) {
            // Restore state
            binding.recyclerView.layoutManager?.onRestoreInstanceState(savedLayoutState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's binding expressions read this view model, so it must be set before the
        // bindings are evaluated.
        binding.viewModel = viewModel

        viewModel.analyticsService = analyticsService
        // One ApiClient backs both the tile mapper and the search repository.
        val apiClient = ApiClient(requireContext())
        requestQueue = ProductTileModelMapper(apiClient)
        searchServiceRepository = SearchRepository(apiClient)

        crashlyticsInterface = ScreenTracker("HOME")

        analyticsService.trackPageView(null, "Home Page", "Home", "Home Page")

        // Each handler receives the fragment so its callbacks can reach fragment state. A new
        // adapter is built every time the view is created.
        adapter = HomeScreenAdapter(
            BannerClickHandler(this),
            BannerImpressionHandler(this),
            CarouselProductClickHandler(this),
            ProductWishListener(this),
            RefreshProductTilesLambda(this),
            OpenPlpLambda(this),
            searchServiceRepository,
            screenName = "Home Page"
        )

        binding.recyclerView.apply {
            adapter = this@HomeFeedFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addOnItemTouchListener(RecyclerTouchListener())
            addOnScrollListener(VisibleItemScrollListener(this@HomeFeedFragment))
        }

        // Start collecting visible items
        viewModel.collectVisibleItems(
            lifecycle = lifecycle,
            adapter = adapter
        )

        // Every observer here uses viewLifecycleOwner, so they detach when the view is destroyed
        // and do not pile up when it is recreated.
        viewModel.impressionTracker.trackingEvent.observe(viewLifecycleOwner, TrackingEventHandler(this@HomeFeedFragment))

        // Content is skipped when null. The pair is untyped and cast: first to the link String,
        // second to a Boolean; a value of any other type throws ClassCastException.
        viewModel.impressionTracker.linkNavigation.observe(viewLifecycleOwner) { event ->
            val pair = event.getContent()
            if (pair != null) {
                mainActivity?.getNavigator()?.navigateToLink(pair.first as String, pair.second as Boolean)
            }
        }

        viewModel.impressionTracker.plpNavigation.observe(viewLifecycleOwner) { event ->
            val pair = event.getContent()
            if (pair != null) {
                // The pair's first value becomes the catalogue search term and its second value,
                // cast to String, the second PlpNavArgs argument.
                mainActivity?.getNavigator()?.navigateToPlp(
                    PlpNavArgs(
                        CatalogueSearchQuery(searchTerm = pair.first as String),
                        pair.second as String
                    )
                )
            }
        }

        viewModel.impressionTracker.messages.observe(viewLifecycleOwner) { event ->
            val message = event.getContent()
            if (message != null) {
                // Messages are rewrapped in a new ResultWrapper before they reach the main view
                // model.
                mainViewModel.messageEvent.k(ResultWrapper(message))
            }
        }

        viewModel.productsLiveData.observe(viewLifecycleOwner) { event ->
            val loading = event.getContent()
            if (loading != null) {
                mainViewModel.loadingState.k(loading)
            }
        }

        // This observer is tied to the view's lifecycle.
        userSession.userState.observe(viewLifecycleOwner, ToastPairLambda(this))

        viewModel.homeItemsLiveData.observe(viewLifecycleOwner, FeedStateLambda(this@HomeFeedFragment))
        tabState.tabState.observe(viewLifecycleOwner, BooleanForwardLambda(this@HomeFeedFragment))

        // Handle swipe to refresh
        binding.swipeRefresh.setOnRefreshListener { setSwipeRefreshCommand() }

        // show new features dialog
        val featureConfigJson =
            ConfigValues.getString(ConfigStore.instance, "homepageFeatureNotificationConfig")
        // Gson returns null for null input, and a parse failure is caught as null; the elvis turns
        // both into an empty array, so no dialog is shown.
        val featureConfig = try {
            Gson().fromJson(featureConfigJson, Array<HomepageFeatureConfig>::class.java)
        } catch (e: Exception) {
            // An unreadable config shows no dialog
            null
        } ?: emptyArray()

        // Only entries whose version equals RELEASE_VERSION_CODE are considered.
        // SharedPreferences.apply updates the in-memory values immediately, so after the first
        // match is shown, any later matching entry fails the check. At most one sheet appears.
        featureConfig.forEach {
            if (RELEASE_VERSION_CODE == it.version) {
                // Shows when the stored code differs or the flag is unset. A fresh install stores
                // 0, and 0 != 72358, so the sheet shows. Stored 72358 with the flag true is
                // skipped. An older stored code with the flag true shows again.
                if (requireContext().getSharedPreferences(
                        SHARED_PREFS_NOTIFICATION,
                        Context.MODE_PRIVATE
                    ).getInt(VERSION_RELEASE_NOTIFICATION, 0) != RELEASE_VERSION_CODE || !requireContext()
                        .getSharedPreferences(
                            SHARED_PREFS_NOTIFICATION,
                            Context.MODE_PRIVATE
                        ).getBoolean(HAS_SHOWN_RELEASE_NOTIFICATION, false)
                ) {
                    analyticsTracker.eventLogger.logEvent(
                        "viewed_release_notification",
                        com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder().a
                    )

                    val dialogContext = context
                    val title = it.title
                    val message = it.message
                    val ctaText = it.ctaText
                    // The sheet is shown only when context is non-null, but the preference write
                    // below still runs.
                    if (dialogContext != null) {
                        val dialogBinding = ReleaseNotificationBinding.inflate(LayoutInflater.from(dialogContext))
                        bottomSheetHelper.show(
                            dialogBinding,
                            dialogContext,
                            ReleaseNotificationBinder(
                                productCardFactory,
                                dialogBinding,
                                dialogContext,
                                bottomSheetHelper,
                                title,
                                message,
                                ctaText
                            )
                        )
                    }

                    // Records both the flag and the code, so later view creations skip the sheet
                    // for this release.
                    requireContext().getSharedPreferences(
                        SHARED_PREFS_NOTIFICATION, Context.MODE_PRIVATE
                    ).edit()
                        .putBoolean(HAS_SHOWN_RELEASE_NOTIFICATION, true)
                        .putInt(VERSION_RELEASE_NOTIFICATION, RELEASE_VERSION_CODE)
                        .apply()
                }
            }
        }
    }

    /**
     * The isInitialized check lets this run before onCreateView without throwing. Only
     * VideoBannerViewHolder items in the visible range are notified; holders of any other type are
     * ignored.
     */
    fun setVisibleItemsState(visible: Boolean) {
        if (::binding.isInitialized) {
            // A missing layout manager returns early; a non-null manager of another type throws
            // ClassCastException.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager? ?: return
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            // With no children, both positions are -1, so the loop runs once with -1, finds no
            // holder and does nothing.
            for (index in firstVisible..lastVisible) {
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
                if (holder is VideoBannerViewHolder) {
                    if (visible) {
                        holder.onBecameVisible()
                    } else {
                        holder.onBecameHidden()
                    }
                }
            }
        }
    }

}
