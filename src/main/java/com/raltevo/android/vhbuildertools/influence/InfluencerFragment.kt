/*
 * Shows a page of products for the id passed in its navigation arguments and lets the user retry
 * when loading fails. The view is inflated with data binding, then onViewCreated subscribes the
 * view model's loading, tiles and error LiveData to observer objects tied to the view lifecycle.
 * It then parses the arguments, gives the view model a tile mapper, fits the adapter and a
 * two-column grid to the recycler view, and loads the page. The retry in showFilterSheet loads the
 * same id again.
 */
package com.raltevo.android.vhbuildertools.influence

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.viewbinding.ProductListBindingBase
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.google.gson.Gson
import uk.co.ralvavio.nbrownapp.screens.influencer.InfluencerNavArgs
import com.raltevo.android.vhbuildertools.mainscreen.showErrorState
import uk.co.ralvavio.nbrownapp.screens.main.o

class InfluencerFragment(
    val wishListItemHelper: WishListManager = WishListManager.getWishlistManager()
) : BaseFragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    val viewModel: InfluencePageViewModel by viewModels()
    lateinit var analyticsService: AnalyticsService
    lateinit var productTileModelMapper: ProductTileModelMapper
    private lateinit var binding: ProductListBindingBase
    lateinit var adapter: InfluencerProductsAdapter
    private var navArgs = InfluencerNavArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_influencer, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // Resets the toolbar, shows the page title and enables the up button.
    override fun X() {
        super.X()
        mainActivity?.resetToolbar()
        mainActivity?.setActionBarTitle(
            viewModel.titleLiveData.value ?: "", false
        )
        mainActivity?.supportActionBar?.o(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed but the fragment is not.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.tilesLiveData.observe(viewLifecycleOwner, InfluencerPageItemsObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))

        // The navigation arguments arrive as URL-encoded JSON.
        navArgs = arguments
            ?.getString(BundleKey.INFLUENCER.key)
            ?.let { arg ->
                try {
                    // Uri.decode undoes the percent-encoding before Gson parses it; a parse
                    // exception yields null.
                    Gson().fromJson(Uri.decode(arg), InfluencerNavArgs::class.java)
                } catch (ex: Exception) {
                    null
                }
            }
            ?: navArgs

        val localizedContext = requireContext()
        productTileModelMapper = ProductTileModelMapper(
            AmountFormatter(localizedContext)
        )
        // The view model's mapper is set before loadPage is called below.
        viewModel.productTileModelMapper = productTileModelMapper

        val tracker = ProductClickTracker(this)
        val addToBagHandler = AddToBagHandler(this)
        (InfluencerProductsAdapter(tracker, addToBagHandler)
           .also { this.adapter = it }).also { binding.productsRecyclerView.adapter = it }
        val context2 = requireContext()
        val gridLayoutManager = GridLayoutManager(context2, 2)
        // The lookup decides how many of the two columns each adapter position spans.
        gridLayoutManager.spanSizeLookup = SpanSizeLookup(this)
        binding.productsRecyclerView.layoutManager = gridLayoutManager

        viewModel.loadPage(navArgs.id)

        TrackerProvider.getInstance().trackScreenView(
            "Custom Product List Page",
            (viewModel.titleLiveData.value ?: "PLP")
        )
    }

    fun showFilterSheet(error: PageErrorState) {
        // The retry callback reloads the same id that was parsed from the arguments.
        mainActivity?.showErrorState(
            error = error,
            function = {
                viewModel.loadPage(navArgs.id)
            }
        )
    }
}
