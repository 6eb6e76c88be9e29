/*
 * Shows the top-level shop categories in a RecyclerView bound to ShopCategoriesViewModel.
 * onCreateView inflates the data binding, and onViewCreated then reads remote config to choose
 * between grid and list display and builds the adapter with its tap handling. It also observes
 * categories, errors and loading state before starting the load and logging the screen view. A tap
 * on a category with children opens the inner-level categories screen, and a tap on a leaf with a
 * search term opens the product list.
 */
package com.raltevo.android.vhbuildertools.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.MenuNavigationEvent
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.ShopDimens
import com.raltevo.android.vhbuildertools.plp2.PLPItemDecoration as PlpItemDecoration
import com.raltevo.android.vhbuildertools.utils.dp
import com.raltevo.android.vhbuildertools.viewbinding.SectionBindingBase
import javax.inject.Inject
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

class ShopPageFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: SectionBindingBase
    val viewModel: ShopCategoriesViewModel by viewModels()
    lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * Assigned in onViewCreated; the click handler and the final screen-view calls depend on it
     * being set first.
     */
    lateinit var nbFirebaseAnalytics: AnalyticsTracker

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is ignored; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_shop_page, container, false)
        // Ties the binding's LiveData observation to the view lifecycle rather than the
        // fragment's, so it stops when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getHostActivity<MainActivity>()?.setActionBarTitle("", true)
        getHostActivity<BaseActivity>()?.refreshMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // True only when the navigation_service_enabled key is present and shop_page_version
        // converts to 1; for example, version 2 gives false and a linear list.
        viewModel.hasLoaded.value = !FeatureFlags.getRemoteConfig().isKeyMissing("navigation_service_enabled") && FeatureFlags.getRemoteConfig().getValue(
            "shop_page_version").toInt() == 1

        // Must run before the adapter is built, because its click lambda and the screen-view calls
        // at the end use this tracker.
        nbFirebaseAnalytics = TrackerProvider.getInstance()
        if(FeatureFlags.isEnabled()){
            MPulseApi.ensurePageGroup()
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.e()
            com.raltevo.android.vhbuildertools.ep.j().a = com.raltevo.android.vhbuildertools.ep.h.INCLUDE_ON_ACTION_BEACON
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.c("shop_view", 1)
            com.raltevo.android.vhbuildertools.zo.b.h()
            com.raltevo.android.vhbuildertools.ep.g.f()
        }

        // Setup adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The adapter receives a snapshot of hasLoaded taken at this point, with null treated as
        // false; later changes to hasLoaded do not reach it.
        categoriesAdapter = CategoriesAdapter(viewModel.hasLoaded.value?:false) { category ->
            nbFirebaseAnalytics.trackScreenView("Menu", category.name)

            // Unlike the inner-level handler, a leaf with an empty search term is silently ignored
            // here.
            if (!category.children.isNullOrEmpty()) {
                getHostActivity<BaseActivity>()?.navigator?.openInnerLevelCategories(category)
            } else if (category.searchTerm.isNotEmpty()) {
                // Top-level taps always report the fixed trail "Shop".
                val breadcrumbTrail = "Shop"
                nbFirebaseAnalytics.trackMenuNavigation(MenuNavigationEvent(breadcrumbTrail, category.name))
                getHostActivity<BaseActivity>()?.navigator?.openPlp(
                    PlpNavArgs(
                        searchQuery = CatalogueSearchQuery(
                            searchTerm = category.searchTerm
                        ),
                        navTitle = category.name
                    )
                )
            }
        }
        binding.recyclerView.adapter = categoriesAdapter

        // Replaces the vertical manager set above with a grid whose column count comes from
        // resources, plus 16dp item spacing.
        if (viewModel.hasLoaded.value == true){
            val columns = resources.getInteger(ShopDimens.shop_col_count)
            val linearLayoutManager = GridLayoutManager(requireContext(), columns)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.addItemDecoration(
                PlpItemDecoration(
                    spacing = dp(16)
                )
            )
        }else{
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // Observe ViewModel state
        viewModel.categories.observe(viewLifecycleOwner) { state ->
            categoriesAdapter.updateCategories(state)
        }

        // Null error values are skipped, so clearing the error shows nothing.
        viewModel.error.observe(viewLifecycleOwner){  error ->
            if (error != null){
                Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner){  loading ->
            if (loading != null){
                // peekContent reads the wrapped flag; a null wrapper leaves the spinner's
                // visibility unchanged.
                binding.currentSpinner.visibility = if (loading.peekContent()) View.VISIBLE else View.GONE
            }
        }

        // Load initial data
        viewModel.loadCategories()

        // Screen views go to both trackers each time the view is created, so returning from the
        // back stack logs again.
        nbFirebaseAnalytics.trackScreenView("Menu", "Shop")
        analyticsService.trackScreen("Shop")
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
