/*
 * Runs the product search screen, which has a search bar, a panel of stored recent searches, a
 * list of predictive suggestions and a voice input button. Each text change is written to the view
 * model, switches between the recent and suggestion panels, and starts a suggestion lookup whose
 * callback receives this fragment and the typed text. Typed, spoken, recent and suggested searches
 * end in submitSearch, which stores queries of three or more characters as recent searches and
 * opens the product list. The panel that shows is chosen by view model flags, set through
 * updateRecentSearchesVisibility and showNoRecentSearches.
 */
package com.raltevo.android.vhbuildertools.productsearch

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltefen.mobile.Glassbox
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.appcompat.R
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.mainscreen.ViewModelEventLambda
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.getPredictiveResults
import com.raltevo.android.vhbuildertools.productrepository.SpeechRecognizerHelper
import com.raltevo.android.vhbuildertools.viewbinding.SearchFragmentBinding
import javax.inject.Inject
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import com.raltevo.android.vhbuildertools.navigation.getNavigator

class ProductSearchFragment : BaseFragment() {

    lateinit var binding: SearchFragmentBinding
    lateinit var searchView: SearchView
    /**
     * Holds the query's length at the last bar event, not a real cursor index; 0 (DEFAULT_VALUE)
     * means the bar was empty.
     */
    var cursorPosition: Int = DEFAULT_VALUE
    /**
     * The last text a lookup was started for, so a repeated change event with the same text starts
     * no second lookup; set to null to force a new one.
     */
    var lastSearchTerm: String? = null
    var suggestions: List<PredictiveSearchItem>? = null
    /**
     * Set true when a recent term is copied into the bar with its arrow, and false when the recent
     * searches' clear action runs.
     */
    var isSearchActive = false

    @Inject
    lateinit var analyticsService: AnalyticsService

    val viewModel: ProductSearchViewModel by viewModels()

    val speechRecognizerHelper = SpeechRecognizerHelper()
    val debounceTime = 500L

    val speechRecognitionIntent: Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    }

    /**
     * The recognizer returns candidate phrases; only the first, trimmed, is used, and a blank or
     * cancelled result leaves the bar unchanged.
     */
    val speechResultLauncher: ActivityResultLauncher<Intent> =
        if (androidx.fragment.app.c::class == androidx.fragment.app.c::class) {
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val results = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val searchTerm = results?.firstOrNull().orEmpty().trim()
                if (searchTerm.isNotEmpty()) {
                    // Passing true makes the search view submit, so a spoken phrase goes through
                    // onQueryTextSubmit like a typed one.
                    binding.searchBar.setQuery(searchTerm, true)
                }
            }
        } else {
            (this as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val results = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val searchTerm = results?.firstOrNull().orEmpty().trim()
                if (searchTerm.isNotEmpty()) {
                    binding.searchBar.setQuery(searchTerm, false)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_product_search,
            container,
            false
        )

        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Hides the keyboard each time the screen resumes, for example on return from the product
     * list.
     */
    override fun onResume() {

        getMainActivity()?.let { mainActivity ->
            ActivityUtils.hideKeyboard(mainActivity)
        }

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        getMainActivity()?.setupActionBar()
        getMainActivity()?.setActionBarTitle("", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = getMainActivity()
        binding.viewModelState = viewModel
        // A new view lists no suggestions yet: the text its search bar restores (back from the product list) is looked up again.
        lastSearchTerm = null
        // A failed suggestion lookup's message (SearchCallback) is shown as the main screen shows its pages' messages.
        activity?.let { main -> viewModel.snackbarEvent.observe(viewLifecycleOwner) { ViewModelEventLambda(main)(it) } }
        // When no installed app handles speech recognition, the voice button is hidden, so its
        // launch below cannot be reached.
        if (speechRecognitionIntent.resolveActivity(requireActivity().packageManager) == null) {
            binding.clearIcon.visibility = View.GONE
        }
        // Empties the bar and then opens voice input; a bar that was already empty also shows the
        // recent searches first.
        binding.clearIcon.setOnClickListener {
            cursorPosition = binding.searchBar.query.length
            // For example, an empty query gives 0, which equals DEFAULT_VALUE, so recent searches
            // are shown; "shoe" gives 4, so the bar is only emptied.
            if (cursorPosition == DEFAULT_VALUE) {
                updateRecentSearchesVisibility(true)
            }
            binding.searchBar.setQuery("", false)
            speechResultLauncher.launch(speechRecognitionIntent)
        }

        searchView = binding.searchBar
        val manager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // The search view takes its searchable configuration from the hosting activity's
        // component.
        searchView.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
        searchView.setIconifiedByDefault(false)
        // MAX_VALUE removes the width cap, so the bar can fill its parent.
        searchView.setMaxWidth(Integer.MAX_VALUE)
        searchView.queryHint = getString(StringResources.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                cursorPosition = query.length
                // A typed query is tagged TYPED for both the product list and the analytics event,
                // and afterwards both panels are hidden.
                submitSearch(query, SearchBarTypeNameConstants.TYPED)
                viewModel.sendSearchAnalytics(query, SearchBarTypeNameConstants.TYPED)
                updateRecentSearchesVisibility(false)
                return true
            }

            // Empty text shows the recent searches; new non-empty text hides them and starts a
            // lookup. Typing "dr" and then "dre" starts two lookups, while a repeated "dre" starts
            // none.
            override fun onQueryTextChange(newText: String): Boolean {
                cursorPosition = newText.length
                viewModel.searchQuery.value = newText
                if (newText.isEmpty()) {
                    updateRecentSearchesVisibility(true)
                } else if (lastSearchTerm != newText) {
                    lastSearchTerm = newText
                    updateRecentSearchesVisibility(false)
                    // Each lookup gets a new repository and its own callback, which carries the
                    // text it was started for.
                    ProductRepository().getPredictiveResults(newText, SearchCallback(this@ProductSearchFragment, newText))
                }

                return true
            }
        })
        // Hides the search view's built-in magnifier, found by its AppCompat id; the lookup gives
        // null if the layout lacks it.
        val searchPlate: ImageView? = searchView.findViewById(R.id.search_mag_icon)

        searchPlate?.visibility = View.GONE
        searchPlate?.setImageDrawable(null)


        // Puts the panel flags back in line with a restored query. An empty query with recents
        // hidden shows them, and a non-empty query with recents shown hides them. Other
        // combinations keep the flag, so "boots" still in the bar keeps recents hidden.
        if (viewModel.searchQuery.value.isNullOrEmpty()
                .and(viewModel.isRecentSearchesVisible.value == false).not()
        ) {
            if (viewModel.searchQuery.value.isNullOrEmpty().not()
                    .and(viewModel.isRecentSearchesVisible.value == true)
            ) {
                viewModel.isRecentSearchesVisible.value = false
            }
        } else {
            viewModel.isRecentSearchesVisible.value = true
        }
        // Resize mode fits the window above the keyboard, so the lists are not covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Copies a recent term into the bar without submitting it, so it can be edited; the change
        // event then looks up suggestions for it.
        binding.recentSearches.setOnArrowPressed {
            isSearchActive = true
            val queryText: CharSequence = it
            binding.searchBar.setQuery(queryText, false)
        }

        binding.recentSearches.setOnClearPressed {
            // With an empty bar, the visibility check runs again and shows the empty message if
            // storage now holds nothing.
            if (binding.searchBar.query.length == 0 && cursorPosition == 0) {
                updateRecentSearchesVisibility(true)
            }

            isSearchActive = false
            lastSearchTerm = null
            // Resets the state so the next text is looked up afresh.
            cursorPosition = DEFAULT_VALUE
        }

        binding.recentSearches.setOnItemClicked {
            submitSearch(it.searchTerm, SearchBarTypeNameConstants.SUGGESTION)
        }
        val searchBarView = binding.searchBar

        if (RemoteConfig.getInstance().getBoolean("glassbox_enabled")) {
            Glassbox.disableViewSensitivity(searchBarView)
        }
        // A new screen with no query opens on the recent searches, or on the empty message when
        // none are stored.
        if (viewModel.searchQuery.value.isNullOrEmpty()) {
            updateRecentSearchesVisibility(true)
        }

        binding.backIcon.visibility = View.GONE

        // Submits whatever is in the bar, even empty text; with empty text it also sets the
        // no-recent-searches message, then hides the keyboard and both panels.
        binding.backIcon.setOnClickListener {
            cursorPosition = binding.searchBar.query.length
            submitSearch(binding.searchBar.query.toString(), SearchBarTypeNameConstants.TYPED)
            if (binding.searchBar.query.isEmpty()) showNoRecentSearches()
            ActivityUtils.hideKeyboard(requireActivity())
            updateRecentSearchesVisibility(false)
        }
        analyticsService.trackPageView("Search Page")
    }

    /**
     * Opens the product list with the query as both the search and the title and passes searchType
     * along; navigation happens only while a main activity is attached.
     */
    fun submitSearch(query: String, searchType: String?) {
        ActivityUtils.hideKeyboard(requireActivity())
        // Shorter queries, such as "tv", still open results but are not stored. A query goes in at
        // index 0 so the newest comes first, and an equal earlier entry is not removed here.
        if (query.length >= 3) {
            val recentSearchesManager = RecentSearchesManager.getInstance()
            val context = requireContext()
            val recentSearch = PredictiveSearchItem(query)
            recentSearch.searchTerm
            // The whole list is loaded, changed and saved back, so load must return a mutable
            // list.
            val recentSearches = recentSearchesManager.storage.load(context)
            recentSearches.add(0, recentSearch)
            recentSearchesManager.storage.save(context, recentSearches)
        }
        val navArgs = PlpNavArgs(
            catalogueSearchQuery = CatalogueSearchQuery(query),
            title = query,
            submitSearch = true,
            searchTypeFWP = searchType
        )
        getMainActivity()?.getNavigator()?.openPlp(navArgs)
    }

    fun showNoRecentSearches() {
        viewModel.noRecentSearches.value = true
        binding.emptyText.text = getString(StringResources.you_have_no_recent_searches)
    }

    /**
     * Fills the suggestion list for one lookup and hands wordSearched to the adapter along with
     * the items.
     */
    fun showPredictiveResults(
        wordSearched: String,
        predictiveSearchResults: List<PredictiveSearchItem>,
    ) {
        // The layout manager and adapter are created once per view and reused by later lookups, so
        // only their data changes.
        if (binding.recentList.getLayoutManager() == null) {
            binding.recentList.setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
            )
        }

        if (binding.recentList.getAdapter() == null) {
            binding.recentList.setAdapter(
                PredictiveSearchAdapter(
                    { item ->
                        binding.searchBar.setQuery(item, true)
                    },
                    { item ->
                        submitSearch(item.name, SearchBarTypeNameConstants.SUGGESTION)
                    })
            )
        }

        val adapter = binding.recentList.adapter as PredictiveSearchAdapter
        // Items with empty names are dropped, and the flag below tells whether any remain: ["",
        // "dress"] gives ["dress"] and true, while [""] gives an empty list and false.
        adapter.suggestions = predictiveSearchResults.filterNot { it.name.isEmpty() }
        adapter.wordSearched = wordSearched
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
        viewModel.hasPredictiveResults.value = predictiveSearchResults.any { it.name.isNotEmpty() }
    }

    /**
     * With show true, the panel appears only when storage holds at least one recent search;
     * otherwise the empty message shows. With false, both flags are cleared, leaving room for
     * suggestions.
     */
    fun updateRecentSearchesVisibility(show: Boolean) {
        if (show) {
            val recentSearchesView = binding.recentSearches
            val context = recentSearchesView.context
            if (recentSearchesView.recentSearchesManager.storage.load(context).size > 0) {
                viewModel.isRecentSearchesVisible.value = true
            } else {
                viewModel.isRecentSearchesVisible.value = false
                showNoRecentSearches()
            }
        } else {
            viewModel.noRecentSearches.value = false
            viewModel.isRecentSearchesVisible.value = false
        }
    }

    companion object {
        /**
         * The query length of an empty bar, also used as the reset value of cursorPosition.
         */
        const val DEFAULT_VALUE = 0
    }
}
