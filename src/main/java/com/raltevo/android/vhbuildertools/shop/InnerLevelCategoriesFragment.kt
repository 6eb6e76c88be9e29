/*
 * Shows the children of one category in a vertical list. The category arrives as URI-encoded JSON
 * under the SHOP_INNER_LEVEL argument. onViewCreated decodes it, stores it in InnerLevelViewModel,
 * which CategoryObserver watches, and builds a CategoryAdapter whose clicks go to
 * CategoryClickHandler. If the argument is missing or fails to parse, it posts a page-unavailable
 * snackbar and opens the home screen instead. onResume sets the action bar title from the view
 * model's category.
 */
package com.raltevo.android.vhbuildertools.shop

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerLoadingBinding
import com.google.gson.Gson
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class InnerLevelCategoriesFragment : BaseFragment() {

    private val viewModel: InnerLevelViewModel by viewModels()
    private lateinit var binding: RecyclerLoadingBinding
    /**
     * The category decoded from the arguments; it stays null when the argument is absent or cannot
     * be parsed.
     */
    var selectedCategory: Category? = null
    /**
     * The trail holds at most one title after onViewCreated, because it is cleared before each
     * add.
     */
    val breadcrumbTitles = arrayListOf<String>()

    /**
     * Must be assigned before onViewCreated reaches logScreen; reading a lateinit property before
     * assignment throws.
     */
    lateinit var analyticsService: AnalyticsService

    lateinit var nbFirebaseAnalytics: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist here because onViewCreated and populateCategories both read it.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_inner_level_categories, container, false)

        // Lets data-bound expressions follow LiveData only while this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        baseActivity<BaseActivity>()?.resetActionBar()
        // Falls back to an empty title when no category was stored, as on the invalid-argument
        // path.
        baseActivity<MainActivity>()?.setActionBarTitle(viewModel.selectedCategory.value?.name ?: "", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        nbFirebaseAnalytics = AnalyticsTracker.getInstance()
        selectedCategory = arguments?.getString(BundleKey.SHOP_INNER_LEVEL.key)?.let { json ->
            try {
                // The argument is URI-decoded before parsing; any exception, such as malformed
                // JSON, yields null and leads to the home-screen path below.
                Gson().fromJson(Uri.decode(json), Category::class.java)
            } catch (jse: Exception) {
                null
            }
        }

        // The observer is tied to the view lifecycle, so it stops getting updates once the view is
        // destroyed.
        viewModel.selectedCategory.observe(viewLifecycleOwner, CategoryObserver(this))

        if (this.selectedCategory == null) {
            // unknown error
            activityViewModel().messages.value = ResultWrapper(
                SnackbarMessage(TextOrResId(getString(StringResources.page_unavailable_message)))
            )
            // Navigation happens only when the host is a BaseActivity with a navigator. The return
            // that follows skips building the list and logging the screen.
            baseActivity<BaseActivity>()?.navigator?.let { NavigationHelper.openHomeScreen(it, true) }
            return
        }

        // Copies the decoded category into the view model so that both CategoryObserver and
        // onResume can read it.
        viewModel.selectedCategory.value = this.selectedCategory

        viewModel.selectedCategory.value?.name?.let {
            // Only a non-null category name is added to the breadcrumbs. A new view lists this
            // category's children again, so the trail starts again from it.
            breadcrumbTitles.clear()
            breadcrumbTitles += it
        }

        // Reads the category back from the view model, not from the field, so the list matches
        // what observers see.
        populateCategories(viewModel.selectedCategory.value)
        analyticsService.logScreen("InnerLevelCategoriesFragment")
    }

    fun populateCategories(category: Category?) {
        val items = category?.children
        // Both the category and its children must be non-null; otherwise the adapter is set to
        // null and the list shows nothing.
        binding.recyclerView.adapter = if ( category != null && items != null) {
            // The click handler gets the parent category as well as this fragment.
            CategoryAdapter(items, CategoryClickHandler(this, category))
        } else {
            null
        }
        // A new vertical layout manager is set on every call, even when the adapter is null.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
