/*
 * Shows every review for one product, with a star-rating filter and a sort sheet. onCreateView
 * inflates the page and two bottom-sheet layouts. onViewCreated then reads the product number and
 * an optional preselected rating from a JSON navigation argument, wires the adapters and click
 * handlers, and starts a reviews request whose callbacks feed the view model. Results come back
 * through the view model's events, errors and uiState LiveData, which are observed here and passed
 * to separate handler classes. Each star-rating toggle changes selectedStarRatings, redraws the
 * filter chips and badges, reposts the current uiState and may reset the sort choice.
 */
package com.raltevo.android.vhbuildertools.productreviews

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StarRatingViews
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.ey.ApiServiceFactory
import com.raltevo.android.vhbuildertools.network.ReviewsApi
import com.raltevo.android.vhbuildertools.bazaarvoice.BazaarVoiceSettings
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.screens.screenWidth
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter2
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.qz.GetReviewsUseCase
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.review.ReviewsAdapter
import com.raltevo.android.vhbuildertools.review.SortOptionsAdapter
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetFullSingleReviewBinding
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetReviewSortBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductListFabBindingBase
import com.raltevo.android.vhbuildertools.reviewdisplay.NoOpReviewClickAction
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewOptionClickHandler
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewSectionBinder
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewState
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.math.floor
import uk.co.ralvavio.nbrownapp.screens.productReviews.viewAllReviews.AllReviewsNavArgs
import com.raltevo.android.vhbuildertools.mainscreen.loading

class AllReviewsFragment : HiltFragment() {
    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * Set in onCreateView; onViewCreated and every later method dereference it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: ProductListFabBindingBase
    lateinit var reviewDetailsController: ReviewsAdapter
    lateinit var bottomSheetFullReviewBinding: BottomSheetFullSingleReviewBinding
    lateinit var imageRecyclerController: PhotoAdapter2
    lateinit var fullReviewController: ReviewsAdapter
    private lateinit var productNumber: String
    /**
     * Stays null when the argument is missing or cannot be parsed, which leaves productNumber
     * empty and no rating preselected.
     */
    private var navArgs: AllReviewsNavArgs? = null
    private lateinit var bazaarApiToken: String
    private lateinit var bottomSheetReviewSortBinding: BottomSheetReviewSortBinding
    lateinit var bottomSheetReviewSortAdapter: SortOptionsAdapter
    private lateinit var starRatingSelectedAdapter: StarRatingAdapter
    val reviewSectionBinder = ReviewSectionBinder()

    val viewModel: ScreenViewModel by viewModels()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created; results go to ReviewImageResultCallback.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReviewImageResultCallback(this)
    )

    val bottomSheetPresenter = BottomSheetPresenter()
    /**
     * Active rating filters in the order they were chosen. toggleStarRating adds a value only when
     * it is absent, so a toggled rating appears at most once, and the chip list follows this
     * order.
     */
    val selectedStarRatings = arrayListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ProductListFabBindingBase.inflate(
            layoutInflater,
            container,
            false
        )
        // Both bottom-sheet bindings are inflated with attachToRoot false, so they are not added
        // to the fragment's own view hierarchy.
        bottomSheetFullReviewBinding = BottomSheetFullSingleReviewBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )

        bottomSheetReviewSortBinding = BottomSheetReviewSortBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets data-binding expressions on viewModel follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ): Unit = with(viewModel) {

        // Loading flags arrive wrapped. A flag is forwarded to the shared loading state only when
        // getContentIfNotHandled yields it, and only while the fragment is still added to its
        // host.
        events.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isLoading ->
                if (isAdded) {
                    sharedViewModel.loading.value = isLoading
                }
            }
        }
        errors.observe(viewLifecycleOwner, Observer(ReviewLoadingVisibilityHandler(this@AllReviewsFragment)))
        uiState.observe(viewLifecycleOwner, Observer(ReviewListUpdateHandler(this@AllReviewsFragment)))
        // The argument is a URI-encoded JSON string. It is decoded and then parsed by Gson, and
        // any exception during parsing makes navArgs null instead of failing the screen.
        this@AllReviewsFragment.arguments?.apply {
            navArgs =
                this.getString(BundleKey.ALL_REVIEWS_READ.key)?.let { arg ->
                    try {
                        val parsedArg =
                            Gson().fromJson(Uri.decode(arg), AllReviewsNavArgs::class.java)
                        parsedArg
                    } catch (e: Exception) {
                        null
                    }
                }
        }
        bazaarApiToken = BazaarVoiceSettings.passkey(requireContext())
        productNumber = navArgs?.sku ?: ""
        // A starRatingClicked value from the arguments becomes the first entry in the filter list.
        this@AllReviewsFragment.navArgs?.starRatingClicked?.let {
            selectedStarRatings.add(
                it
            )
        }
        // Tapping a row toggles that rating in or out of the filter; the chips below use the same
        // toggle.
        binding.sortState.starRatingRows.fiveStarRow.layoutRow.setOnClickListener { toggleStarRating(5) }
        binding.sortState.starRatingRows.fourStarRow.layoutRow.setOnClickListener { toggleStarRating(4) }
        binding.sortState.starRatingRows.threeStarRow.layoutRow.setOnClickListener { toggleStarRating(3) }
        binding.sortState.starRatingRows.twoStarRow.layoutRow.setOnClickListener { toggleStarRating(2) }
        binding.sortState.starRatingRows.oneStarRow.layoutRow.setOnClickListener { toggleStarRating(1) }

        imageRecyclerController = reviewSectionBinder.createPhotoAdapter(
            binding.layoutReviewImageRecycler,
            ReviewPhotoActionHandler(this@AllReviewsFragment)
        )
        reviewDetailsController = reviewSectionBinder.createReviewAdapter(
            binding.rvReviewDetails,
            ReviewVoteActionHandler(this@AllReviewsFragment),
            FullReviewSheetHandler(this@AllReviewsFragment),
            ReviewState.STATE_COLLAPSED_REVIEW
        )
        // A second review adapter renders one review in full inside the bottom sheet; its items
        // carry a report action and ignore clicks.
        fullReviewController = reviewSectionBinder.createReviewAdapter(
            bottomSheetFullReviewBinding.rvReviews,
            ReviewReportActionHandler(this@AllReviewsFragment),
            NoOpReviewClickAction,
            ReviewState.STATE_FULL_SINGLE_REVIEW
        )
        // Sort options are shown in the sort bottom sheet, and a chosen option is routed through
        // ReviewOptionClickHandler to SortOptionSelectedHandler.
        bottomSheetReviewSortAdapter =
            SortOptionsAdapter(
                ReviewOptionClickHandler(SortOptionSelectedHandler(this@AllReviewsFragment))
            ).also {
                bottomSheetReviewSortBinding.rvSortOptions.adapter = it
            }
        binding.fab.setOnClickListener { showSortSheet(bottomSheetReviewSortBinding) }
        // toggleStarRating treats the Int it receives as a rating value, not as a list position.
        starRatingSelectedAdapter = StarRatingAdapter { position: Int ->
            toggleStarRating(position)
        }
        binding.selectedStarRatingsLayout.rvSelectedStarRatings.adapter = starRatingSelectedAdapter
        // The span count is the number of whole chip widths that fit across the screen minus the
        // container's side margins. For a 1080 px screen, 16 px margins and a 200 px chip,
        // floor((1080 - 32) / 200) = 5. Without a context or screen width the count falls back to
        // 2.
        binding.selectedStarRatingsLayout.rvSelectedStarRatings.layoutManager =
            GridLayoutManager(
                context,
                context?.screenWidth?.let {
                    floor(
                        (
                            it - (
                                binding.selectedStarRatingsLayout.root.marginStart +
                                    binding.selectedStarRatingsLayout.root.marginEnd
                                )
                            ) / resources.getDimension(StarRatingViews.star_rating_selected_round_width)
                    ).toInt()
                } ?: 2
            )
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Only the first five characters of the product number are requested.
        val requestedProductNumber =
            if (productNumber.length > 5) productNumber.substring(0, 5) else productNumber
        // Without a passkey no request is made and uiState is set to null. With a passkey, the
        // loading flag is raised before the request and the callbacks report into viewModel. A sku
        // of 123456789 is requested as 12345.
        if (bazaarApiToken.isNotEmpty()) {
            events.value = ResultWrapper(true)
            val reviewsApi = ApiServiceFactory.createService(
                ReviewsApi::class.java,
                BazaarVoiceSettings.baseUrl()
            ) as ReviewsApi
            GetReviewsUseCase(ProductRepository(reviewsApi, bazaarApiToken))
                .fetchReviews(ReviewRequestCallbacks(viewModel), requestedProductNumber)
        } else {
            uiState.value = null
        }
        analyticsService.trackScreenView("AllReviewsFragment")
    }

    /**
     * Reposts the current uiState unchanged so that its observer runs again and can pick up the
     * changed filter, and posts an errors value of true. Because postValue delivers on a later
     * main-thread pass, both values arrive after the caller has finished, including its
     * applyDefaultSortOption step. It also registers a ReviewsAdapterObserver on the review
     * adapter when one is set.
     */
    fun observeAdapterChanges() {
        viewModel.also { viewModel ->
            viewModel.uiState.postValue(viewModel.uiState.value)
            viewModel.errors.postValue(ResultWrapper(true))
            binding.rvReviewDetails.adapter?.registerAdapterDataObserver(ReviewsAdapterObserver(this@AllReviewsFragment))
        }
    }

    /**
     * With exactly one rating filtered, a selected rating-based sort (high-to-low or low-to-high)
     * is replaced by the first option. For example, filtering to [4] while high-to-low is selected
     * marks options[0] selected and every other option unselected. Other sorts, no selection, or
     * zero or several ratings leave the options untouched.
     */
    fun applyDefaultSortOption() {
        val selectedOption =
            bottomSheetReviewSortAdapter.options.find { it.selected }?.id
        if (selectedStarRatings.size == 1) {
            if (selectedOption == bottomSheetReviewSortAdapter.ratingHighToLowOption.id || selectedOption == bottomSheetReviewSortAdapter.ratingLowToHighOption.id) {
                for (option in bottomSheetReviewSortAdapter.options) {
                    option.selected = (bottomSheetReviewSortAdapter.options[0] == option)
                }
            }
        }
    }

    /**
     * Redraws the filter display from selectedStarRatings. Nothing is shown when the list is
     * empty, a single labelled chip is shown for one rating and a grid of chips for two or more. A
     * circle badge is then set on each row whose rating is active.
     */
    fun refreshStarRatingFilter() {
        if (selectedStarRatings.size > 0) {
            binding.selectedStarRatingsLayout.selectedRatingsContainer.visibility = View.VISIBLE
            if (selectedStarRatings.size == 1) {
                // Falls back to an empty label when the fragment has no context.
                binding.selectedStarRatingsLayout.singleRatingChip.tvRatingLabel.text =
                    context?.getString(
                        StringResources.x_stars,
                        selectedStarRatings[0].toString()
                    ) ?: ""
                binding.selectedStarRatingsLayout.singleRatingChip.root.visibility = View.VISIBLE
                binding.selectedStarRatingsLayout.singleRatingChip.root.setOnClickListener {
                    selectedStarRatings.firstOrNull()?.let { toggleStarRating(it) }
                }
                binding.selectedStarRatingsLayout.rvSelectedStarRatings.visibility = View.GONE
            } else {
                // Submits a copy, so later toggles that change selectedStarRatings do not alter
                // the list the adapter already holds.
                val starRatingNumbers = arrayListOf<Int>()
                selectedStarRatings.forEach { rating ->
                    starRatingNumbers.add(rating)
                }
                starRatingSelectedAdapter.submitList(starRatingNumbers)
                binding.selectedStarRatingsLayout.singleRatingChip.root.visibility = View.GONE
                binding.selectedStarRatingsLayout.rvSelectedStarRatings.visibility = View.VISIBLE
            }
        } else {
            // Only the container is hidden; the single chip and the grid keep their last
            // visibility until a rating is selected again.
            binding.selectedStarRatingsLayout.selectedRatingsContainer.visibility = View.GONE
        }
        binding.sortState.starRatingRows.fiveStarRow.starRatingBadge.background =
            if (selectedStarRatings.contains(5)) {
                resources.getDrawable(DrawableRes.star_rating_circle, null)
            } else {
                null
            }
        binding.sortState.starRatingRows.fourStarRow.starRatingBadge.background =
            if (selectedStarRatings.contains(4)) {
                resources.getDrawable(DrawableRes.star_rating_circle, null)
            } else {
                null
            }
        binding.sortState.starRatingRows.threeStarRow.starRatingBadge.background =
            if (selectedStarRatings.contains(3)) {
                resources.getDrawable(DrawableRes.star_rating_circle, null)
            } else {
                null
            }
        binding.sortState.starRatingRows.twoStarRow.starRatingBadge.background =
            if (selectedStarRatings.contains(2)) {
                resources.getDrawable(DrawableRes.star_rating_circle, null)
            } else {
                null
            }
        binding.sortState.starRatingRows.oneStarRow.starRatingBadge.background =
            if (selectedStarRatings.contains(1)) {
                resources.getDrawable(DrawableRes.star_rating_circle, null)
            } else {
                null
            }
    }

    /**
     * Order matters. The chips and badges are redrawn first, then the list is refreshed through
     * the posted uiState, then the sort choice is checked against the new filter count. Removing 3
     * from [5, 3] leaves [5], which can reset a rating sort.
     */
    private fun toggleStarRating(starRating: Int) {
        if (selectedStarRatings.contains(starRating)) {
            selectedStarRatings.remove(starRating)
        } else {
            selectedStarRatings.add(starRating)
        }
        refreshStarRatingFilter()
        observeAdapterChanges()
        applyDefaultSortOption()
    }

    companion object {
        const val NO_FILTER = 0
    }
}
