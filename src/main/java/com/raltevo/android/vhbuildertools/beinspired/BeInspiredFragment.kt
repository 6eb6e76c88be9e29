/*
 * Shows a vertical list of inspiration looks: a title row, an optional video banner row, then one
 * row per look. onResume clears hasRequestedProducts and calls fetchProducts, which reuses cached
 * product details when the flattened product id list equals the last one, starts a product fetch
 * otherwise, or hands beInspiredLiveData an error result with code -1 when no looks are
 * configured. The observer registered in onViewCreated rebuilds the adapter list, numbers the
 * looks, applies a scroll position left by the parent HomeFragment and clears isFetching. Visible
 * video banners are loaded on resume and released on pause.
 */
package com.raltevo.android.vhbuildertools.beinspired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredLook
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredResult
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredTitle
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredVideoBanner
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.sorting.ProductFetchCallback
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerViewDataBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import java.util.Locale

class BeInspiredFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels() and bound to the layout in onViewCreated.
     */
    val viewModel: BeInspiredViewModel by viewModels()
    lateinit var binding: RecyclerViewDataBinding
    lateinit var adapter: BeInspiredAdapter
    lateinit var wishListManager: WishListManager
    /**
     * Read in onViewCreated for the adapter and screen tracking, so it must be assigned before
     * then or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var analyticsService: AnalyticsService
    /**
     * Built in onViewCreated and read by fetchProducts, so fetchProducts must not run before the
     * view exists.
     */
    lateinit var productTileModelMapper: ProductTileModelMapper

    /**
     * True from the start of a fetch until the observer handles a result in either branch, so
     * overlapping requests are refused.
     */
    var isFetching = false
    /**
     * Set together with isFetching but cleared only in onResume, so in the shown code at most one
     * fetch starts per resume even after the first one finishes.
     */
    var hasRequestedProducts = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_be_inspired, container, false)
        // The view lifecycle stops bound LiveData updates once the view is destroyed, even if the
        // fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Releases players held by visible banner rows while the fragment is paused.
        setVisibleItemsActive(false)
    }

    override fun onResume() {
        super.onResume()
        // Must be cleared before fetchProducts below, or the guard there would skip the request on
        // every resume after the first.
        hasRequestedProducts = false
        setVisibleItemsActive(true)

        val activity = getMainActivity()
        activity?.setActionBarTitle("", true)
        fetchProducts()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Can be called when no view was ever created, so the guard avoids touching an
        // uninitialized binding.
        if (::binding.isInitialized) {
            binding.beInspiredRecycler.layoutManager?.let { layoutManager ->
                outState.putParcelable("listState", layoutManager.g0())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        val amountFormatter = AmountFormatter(requireContext())
        productTileModelMapper = ProductTileModelMapper(amountFormatter)

        val beInspiredActionCallback = BeInspiredActionCallback(this)
        adapter = BeInspiredAdapter(beInspiredActionCallback, analyticsService)

        binding.beInspiredRecycler.adapter = adapter
        binding.beInspiredRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Reads back the "listState" entry written in onSaveInstanceState; the layout manager was
        // set just above, so the safe call does not skip the restore.
        savedInstanceState?.let { state ->
            binding.beInspiredRecycler.layoutManager?.f0(state.getParcelable("listState"))
        }

        // Observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        val beInspiredLiveData = AccountRepository.forKey(AccountDetails.KEY).beInspiredLiveData
        beInspiredLiveData.observe(viewLifecycleOwner, Observer { result ->

            if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
                return@Observer
            }

            result.getLooks()?.let { looks ->
                val trackingState =
                    looks.name.lowercase(Locale.ROOT)

                TrackerProvider.getInstance()
                    .trackScreenView("Be Inspired", trackingState)

                // Order fixes adapter positions: title at 0, banner at 1 when present, looks after
                // it; the scroll offset below depends on this.
                val inspiredLookModels = ArrayList<Any>().apply {
                    add(BeInspiredTitle(looks.name, looks.description))
                    if (looks.video?.hasVideo == true) {
                        add(BeInspiredVideoBanner(looks))
                    }
                }.also { models ->
                    models.addAll(looks.items.map { item ->
                        BeInspiredLook(item.title, item.subtitle, item)
                    })
                }

                adapter.dif.b(inspiredLookModels, null)
                // Numbering is 1-based, so the third look gets position 3.
                result.getLooks()!!.items.forEachIndexed { index, look ->
                    look.position = index + 1
                }

                // Consume the scroll position the parent asked for, if any
                val homeFragment = parentFragment as HomeFragment
                // -1 means nothing pending; it is reset before scrolling so the position is
                // applied once. Example: pending 0 with a video scrolls to 2 (title 0, banner 1),
                // without a video to 1.
                val scrollPosition = homeFragment.pendingScrollPosition
                if (scrollPosition != -1) {
                    homeFragment.pendingScrollPosition = -1
                    if (looks.video?.hasVideo == true) {
                        binding.beInspiredRecycler.scrollToPosition(scrollPosition + 2)
                    } else {
                        binding.beInspiredRecycler.scrollToPosition(scrollPosition + 1)
                    }
                }

                (parentFragment as HomeFragment).shopTheLookState.visibleState.k(true)
                isFetching = false
            } ?: run {
                // -1 is the code fetchProducts uses when no looks are configured, so that case is
                // only a warning.
                if (result.getErrorCode() == -1) {
                    Logger3.warn("Tried to reload be inspired page, but no looks present")
                } else {
                    Logger3.error("Be Inspired products failed to load from search provider")
                }
                // Parent tab state changes only when nothing is displayed, so a failed reload
                // keeps earlier looks on screen.
                if (binding.beInspiredRecycler.adapter == null || binding.beInspiredRecycler.adapter?.a() == 0) {
                    (parentFragment as HomeFragment).shopTheLookState.visibleState.k(false)
                    (parentFragment as HomeFragment).binding.tabLayout.g(0)
                        ?.a()
                }
                isFetching = false
            }
        })
        analyticsService.trackScreen("BeInspiredFragment")
    }

    fun fetchProducts() {
        // Both flags must be clear; a call during a fetch or after one in the same resume does
        // nothing.
        if (!isFetching && !hasRequestedProducts) {
            isFetching = true
            hasRequestedProducts = true
            val accountDetails = AccountRepository.forKey(AccountDetails.KEY)
            val mapper = productTileModelMapper
            val beInspired = accountDetails.beInspired
            // Null or empty items are treated the same as no configuration.
            if (beInspired != null && !beInspired.items.isNullOrEmpty()) {
                // Ids are flattened in look order then product order, and duplicates are kept.
                val productIds = mutableListOf<String>().apply {
                    beInspired.items.forEach { look ->
                        look.products.forEach { product ->
                            add(product.id)
                        }
                    }
                }
                val productDetailsList = accountDetails.productDetailsList
                // List equality compares elements in order, so the same ids in a different order
                // trigger a new fetch.
                if (productIds == accountDetails.lastProductIds && productDetailsList != null) {
                    accountDetails.useCachedProducts(
                        productDetailsList,
                        productIds,
                        mapper,
                        beInspired
                    )
                } else {
                    Logger3.info("fetching products for be inspired tab")
                    val productFetchCallback = ProductFetchCallback(
                        accountDetails,
                        productIds,
                        mapper,
                        beInspired
                    )
                    accountDetails.productService.fetchProducts(
                        productIds,
                        productFetchCallback,
                        BagRequestType.PDP,
                        null
                    )
                }
            } else {
                // Result with no looks, a message and code -1, which the observer's else branch
                // logs as a warning.
                accountDetails.beInspiredLiveData.l(
                    BeInspiredResult(
                        null,
                        "No be inspired looks set in CMS",
                        -1
                    )
                )
            }
        }
    }

    fun setVisibleItemsActive(active: Boolean) {
        // Returns quietly when called before the view is inflated.
        if (!::binding.isInitialized) return
        // Returns when no layout manager is set.
        val layoutManager = binding.beInspiredRecycler.layoutManager as LinearLayoutManager? ?: return
        val firstVisibleItemPosition = layoutManager.N0()
        val lastVisibleItemPosition = layoutManager.P0()

        (firstVisibleItemPosition..lastVisibleItemPosition).forEach { position ->
            (binding.beInspiredRecycler.findViewHolderForAdapterPosition(position) as? VideoBannerViewHolder)?.let {
                if (active) {
                    it.loadVideo()
                } else {
                    it.release()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
