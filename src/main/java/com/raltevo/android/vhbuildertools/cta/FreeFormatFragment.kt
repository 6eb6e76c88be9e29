/*
 * Shows one free-format CMS page chosen by an id carried in the fragment arguments as URI-encoded
 * JSON. onViewCreated decodes those arguments, builds the adapter, and then calls resolvePageData.
 * That method finds the page in the repository's loaded free-format pages and turns each supported
 * item into a HomeScreenItem for the view model's list. The page header, if present, drives a
 * fixed single- or two-button CTA area above the list. onPause and onResume pause and resume video
 * banners in the holders currently laid out.
 */
package com.raltevo.android.vhbuildertools.cta

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productmodels.PageSection
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.homefeed.HomeScreenAdapter
import com.raltevo.android.vhbuildertools.homefeed.HomeViewType
import com.raltevo.android.vhbuildertools.viewbinding.DeeplinkBinding
import com.raltevo.android.vhbuildertools.search.SearchRepository
import com.raltevo.android.vhbuildertools.zu.Logger
import com.google.gson.Gson
import uk.co.ralvavio.nbrownapp.screens.freeFormat.FreeFormatNavArgs
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import com.raltevo.android.vhbuildertools.mainscreen.showLoading
import com.raltevo.android.vhbuildertools.mainscreen.showMessage
import com.raltevo.android.vhbuildertools.mainscreen.clearState as resetNavigation
import com.raltevo.android.vhbuildertools.mainscreen.setToolbarTitle as hideNavigationView
import com.raltevo.android.vhbuildertools.navigation.getNavigator
import uk.co.ralvavio.nbrownapp.screens.main.o

/**
 * The constructor parameter has a default, so the fragment can still be created with no arguments.
 */
class FreeFormatFragment(
    val wishListItemHelper: WishListManager = WishListManager.getWishlistManager(),
) : BaseFragment() {

    lateinit var binding: DeeplinkBinding
    lateinit var adapter: HomeScreenAdapter
    lateinit var analyticsService: AnalyticsService

    /**
     * Starts as FreeFormatNavArgs() and is replaced only when the arguments parse; its id selects
     * the page in resolvePageData.
     */
    private var navArgs: FreeFormatNavArgs = FreeFormatNavArgs()

    /**
     * Scoped to this fragment and created lazily on first access, so the observers and
     * resolvePageData share one instance.
     */
    val viewModel: HomeFeedViewModel by viewModels()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var carouselLoader: ProductTileModelMapper
    /**
     * Built in onViewCreated with its own AmountFormatter and handed to the adapter.
     */
    private lateinit var searchServiceRepository: SearchRepository


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_free_format_page, container, false)
        // The view lifecycle, not the fragment's, so data-bound observers stop when the view is
        // destroyed but the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    /**
     * Pauses any video banner on screen while the fragment is not in the foreground; onResume
     * undoes this.
     */
    override fun onPause() {
        super.onPause()
        setItemsVisibility(false)
    }

    override fun onResume() {
        super.onResume()

        // Restores the toolbar using the current page title from navigationLiveData, or an empty
        // string before any page has been resolved.
        getBaseActivity()?.resetNavigation()
        (getBaseActivity() as MainActivity?)?.hideNavigationView(viewModel.navigationLiveData.value ?: "", false)

        (getBaseActivity() as AppCompatActivity?)?.supportActionBar?.o(true)

        (binding.recyclerView.adapter as HomeScreenAdapter?)?.notifyDataSetChanged()

        // Runs after the next layout pass rebinds the holders, so videos in the holders found on
        // screen resume.
        binding.recyclerView.post { setItemsVisibility(true) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val recyclerView = binding.recyclerView

        // Observe the page events of the view model
        viewModel.impressionTracker.trackingEvent.observe(viewLifecycleOwner, DeeplinkPairLambda(this))
        viewModel.impressionTracker.linkNavigation.observe(viewLifecycleOwner, NotifyStatusLambda(this))
        viewModel.impressionTracker.plpNavigation.observe(viewLifecycleOwner, SearchNavigationLambda(this))
        viewModel.impressionTracker.messages.observe(viewLifecycleOwner, PostResultLambda(this))

        viewModel.loading.observe(viewLifecycleOwner) { event ->
            getBaseActivity()?.showLoading(event)
        }
        // Observers only fire once the view lifecycle reaches STARTED, which is after this method
        // returns, so adapter is assigned by then. A page with no items (an id no CMS page has)
        // is reported unavailable and the home page opens (ProductListLambda).
        viewModel.pageItems.observe(viewLifecycleOwner, ProductListLambda(this))

        // Nav args arrive as URI-encoded JSON; unreadable args keep the defaults
        val navArgsJson = arguments?.getString(BundleKey.FREE_FORMAT.key)
        // A missing argument and malformed JSON both end as null, and Gson's exception is
        // swallowed, so navArgs keeps its default in either case.
        val parsedNavArgs = if (navArgsJson != null) {
            try {
                Gson().fromJson(Uri.decode(navArgsJson), FreeFormatNavArgs::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (parsedNavArgs != null) {
            navArgs = parsedNavArgs
        }


        // Each object gets its own AmountFormatter built from requireContext(), which needs the
        // fragment to be attached.
        carouselLoader = ProductTileModelMapper(
            AmountFormatter(requireContext())
        )

        searchServiceRepository = SearchRepository(
            AmountFormatter(requireContext()),
        )
        // Set before the adapter; setItemsVisibility casts this to LinearLayoutManager and returns
        // early if it is anything else.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The lambdas are positional, so their order must match HomeScreenAdapter's parameters.
        adapter = HomeScreenAdapter(
            FreeFormatEventLambda(this), ItemTrackingAction(this), AddProductAction(this),
            FavouriteToggleAction(this), ProductTileMapperAction(this), OpenPlpAction(this),
            searchServiceRepository,
            screenName = "Free Format Page"
        )


        binding.recyclerView.adapter = adapter

        // Build the items of the selected free format page
        val section = viewModel.resolvePageData(navArgs.id)

        // A page with no header, or no page at all, skips this block and leaves the CTA area as
        // the layout defines it. Header types are compared with the HomeViewType type strings. A
        // null deeplink is passed on as an empty string, and the vanity value is always empty.
        section?.header?.let { header ->

            if (header.type == HomeViewType.VIEW_TYPE_CTA_BTN.type) {
                // Only one of the two button groups is shown at a time; the other is hidden
                // explicitly in case the layout shows both.
                binding.twoCtasLayout.root.visibility =
                    View.GONE // Hide the two-button group container
                binding.ctaContainer.visibility =
                    View.VISIBLE // Keep Custom CTA Button Group Container VISIBLE
                binding.singleCtaLayout.root.visibility =
                    View.VISIBLE // keep this group container VISIBLE
                binding.singleCtaLayout.ctaButton.apply {
                    this.text = header.text
                    setOnClickListener {
                        val vanity = ""
                        openDeeplink(header.deeplink ?: "", vanity)
                    }
                }
            } else if (header.type == HomeViewType.VIEW_TYPE_CTA_TWO_BTNS.type) {
                binding.singleCtaLayout.root.visibility =
                    View.GONE // Hide the single-button group container
                binding.ctaContainer.visibility =
                    View.VISIBLE // Keep Custom CTA Button Group Container VISIBLE
                binding.twoCtasLayout.root.visibility =
                    View.VISIBLE // keep this group container VISIBLE
                binding.twoCtasLayout.titleView.text = header.text

                // In the two-button header the link opens deeplink while the CTA button below
                // opens secondDeeplink.
                binding.twoCtasLayout.linkButton.apply {
                    this.text = header.linkText
                    setOnClickListener {
                        val vanity = ""
                        openDeeplink(header.deeplink ?: "", vanity)
                    }
                }


                binding.twoCtasLayout.ctaButton.apply {
                    this.text = header.buttonText
                    setOnClickListener {
                        val vanity = ""
                        openDeeplink(header.secondDeeplink ?: "", vanity)
                    }
                }

            } else {
                // This hides only the CTA container; the list stays visible.
                binding.ctaContainer.visibility = View.GONE
            }

        }
        // Runs after resolvePageData, so it reads whatever navigationLiveData holds at that point;
        // the two trackers use different fallbacks when the value is null.
        AnalyticsTracker.instance.trackScreen("Free Format Page", viewModel.navigationLiveData.value ?: "Free Format")
        analyticsService.trackPageView(
            null,
            "Free Format Page",
            viewModel.navigationLiveData.value ?: "",
            "Marketing Page"
        )

    }

    /**
     * Matches the first page whose id equals the argument in the current value of freeFormatPages.
     * If that value is null, or no page matches, an empty list goes to setProductList, an empty
     * title goes to navigationLiveData, and null is returned. The loading flag is raised first and
     * cleared last, around the mapping.
     */
    protected fun HomeFeedViewModel.resolvePageData(id: Int): PageSection? {
        loading.k(ResultWrapper(true))
        isLoaded = false
        val contentList = pageRepository.freeFormatPages.value?.find { it.id == id }

        val newList = mutableListOf<HomeScreenItem>()
        if (contentList != null) {
            contentList.items?.forEach {
                // The first matching branch wins, so the order of these cases matters. For
                // example, an "image" item whose isHeaderImage is null matches neither image
                // branch, and a "paragraph" with null text fails its own branch; both fall to the
                // logging else.
                val data = when {
                    it.text != null && it.type == "paragraph" -> {
                        HomeScreenItem(viewType = HomeViewType.VIEW_TYPE_DESC, title = it.text, description = it.description, content = it.content, highlighted = it.highlighted, imagePath = it.imagePath)
                    }
                    it.text != null && it.type == "title" -> {
                        HomeScreenItem(viewType = HomeViewType.VIEW_TYPE_TITLE, title = it.text, description = it.description, content = it.content, highlighted = it.highlighted, imagePath = it.imagePath)
                    }
                    it.imageUrl?.isNotEmpty() == true && it.type == "image" && it.isHeaderImage == true -> {
                        HomeScreenItem(viewType = HomeViewType.VIEW_TYPE_HEADER_IMAGE, imageList = it.imageUrl, aspectRatio = it.aspectRatio, imagePath = it.imagePath)
                    }
                    it.imageUrl?.isNotEmpty() == true && it.type == "image" && it.isHeaderImage == false -> {
                        HomeScreenItem(viewType = HomeViewType.VIEW_TYPE_IMAGE, imageList = it.imageUrl, aspectRatio = it.aspectRatio, imagePath = it.imagePath)
                    }
                    // A single CTA needs both text and a non-empty deeplink; the text fills title
                    // and label.
                    it.text != null && it.type == HomeViewType.VIEW_TYPE_CTA_BTN.type && it.deeplink?.isNotEmpty() == true -> {
                        // The button shows its label (CallToActionViewHolder): the item's text (GUESSED, the row's one text).
                        HomeScreenItem(viewType = HomeViewType.VIEW_TYPE_CTA_BTN, title = it.text, deeplink = it.deeplink, type = "deeplink", imagePath = it.imagePath, label = it.text)
                    }
                    // A two-button CTA is kept only when both labels exist and both deeplinks are
                    // non-empty. linkText becomes title and the page text becomes heading, which
                    // the two-button holder reads.
                    it.buttonText != null && it.linkText != null && it.type == HomeViewType.VIEW_TYPE_CTA_TWO_BTNS.type && it.deeplink
                        ?.isNotEmpty() == true && it.secondDeeplink?.isNotEmpty() == true -> {
                        HomeScreenItem(
                            viewType = HomeViewType.VIEW_TYPE_CTA_TWO_BTNS,
                            buttonText = it.buttonText,
                            title = it.linkText,
                            heading = it.text,
                            deeplinkOne = it.deeplink,
                            deeplinkTwo = it.secondDeeplink,
                            imagePath = it.imagePath
                        )
                    }
                    it.type == "skuCarousel" && it.skuList?.isNotEmpty() == true -> {
                        // Carousels with one or two SKUs are dropped without logging, unlike the
                        // else branch. For example, two SKUs give null, while three or more keep
                        // the item.
                        if ((it.skuList?.size ?: 0) >= 3) {
                            HomeScreenItem(
                                viewType = HomeViewType.VIEW_TYPE_SKU_CAROUSEL,
                                type = "skuCarousel", skus = it.skuList,
                                rootRailList = it.skuList,
                                imagePath = it.imagePath
                            )
                        } else {
                            null
                        }
                    }
                    it.type == "video" && it.video != null -> {
                        HomeScreenItem(
                            viewType = HomeViewType.VIEW_TYPE_VIDEO_BANNER,
                            videoData = it.video,
                            aspectRatio = it.aspectRatio,
                            imagePath = it.imagePath
                        )
                    }
                    it.type == "bloomreachCarousel" && it.feedId != null -> {
                        HomeScreenItem(
                            viewType = HomeViewType.VIEW_TYPE_BLOOMREACH_CAROUSEL,
                            componentName = "bloomreachCarousel",
                            feedId = it.feedId,
                            buttonText = it.buttonText,
                            title = it.linkText,
                            aspectRatio = it.aspectRatio,
                            imagePath = it.imagePath
                        )
                    }


                    else -> {
                        // indexOf returns the first equal element, so if an item appears twice the
                        // log reports the earlier position.
                        Logger.instance.log(
                            "unexpected or invalid free format page item id: ${contentList.id} position: ${
                                contentList.items!!.indexOf(it)
                            }"
                        )
                        null
                    }
                }

                // Skipped items leave no gap, so list order is the CMS order minus rejected items.
                data?.let { createData -> newList.add(createData) }
            }
        }

        setProductList(newList)
        navigationLiveData.k(contentList?.title ?: "")
        loading.k(ResultWrapper(false))
        return contentList
    }


    /**
     * Nothing happens when there is no activity or navigator. A result with success false is
     * reported under "home_banner_deeplink_failed" using its message, and the impression tracker
     * is told to show the deeplink error. A successful result needs no further handling here.
     */
    fun openDeeplink(link: String, vanity: String?) {
        val openDeeplink = getBaseActivity()?.getNavigator()?.createDialog(link, vanity)
        if (openDeeplink != null) {
            if (!openDeeplink.success) {
                ErrorReporter.logError(
                    Exception(openDeeplink.message),
                    "home_banner_deeplink_failed"
                )
                viewModel.impressionTracker.showDeeplinkError()
            }
        }
    }


    /**
     * Visits every adapter position in the inclusive range given by the layout manager's N0() and
     * P0(). Positions without a bound holder return null and, like non-video holders, are skipped.
     */
    private fun setItemsVisibility(
        visible: Boolean
    ) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager? ?: return
        // Only VideoBannerViewHolder instances are touched; no other holder type reacts to
        // visibility here.
        for (index in layoutManager.N0()..layoutManager.P0()) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(index)
            if (holder is VideoBannerViewHolder) {
                if (visible) {
                    holder.resumeVideo()
                } else {
                    holder.pauseVideo()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }


}
