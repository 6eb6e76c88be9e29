/*
 * Builds the home screen as a tabbed pager: a home feed tab always, plus a Be Inspired tab titled
 * with the current account's title when an account exists. onCreateView inflates the binding,
 * onViewCreated fills the adapter, wires tabs and screen tracking and observes the activity's
 * pending message to pick a tab, and X later uses the tracker and review prompt preferences. Every
 * instance shares one TabStateHolder held by TabStateSingleton.
 */
package com.raltevo.android.vhbuildertools.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.beinspired.BeInspiredFragment
import com.raltevo.android.vhbuildertools.features.FeatureToggles
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.fragment.viewModels
import com.raltevo.android.vhbuildertools.homefeed.HomeFeedFragment
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerRefreshBinding
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerViewDataBinding
import com.raltevo.android.vhbuildertools.viewbinding.ReviewPromptTabsBinding
import com.raltevo.android.vhbuildertools.mainscreen.onScreenResumed

public class HomeFragment : InjectableFragment() {

    lateinit var binding: ReviewPromptTabsBinding

    lateinit var crashlyticsInterface: ScreenTracker

    private val viewModel: ShopTheLookState by viewModels()

    /**
     * Assigned in init from TabStateSingleton.tabStore, so all HomeFragment instances hold the
     * same TabStateHolder.
     */
    @JvmField val sharedStore: TabStateHolder

    /**
     * -1 means no Be Inspired scroll is pending, matching HomeNavArgs' default.
     */
    var pendingScrollPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sets the lateinit binding that onViewCreated and X read, so they must run after this.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_home, container, false)
        val binding1 = DataBindingUtil.inflate<RecyclerRefreshBinding>(inflater, LayoutIds.fragment_homefeed, container, false)
        val binding2 = DataBindingUtil.inflate<RecyclerViewDataBinding>(inflater, LayoutIds.fragment_be_inspired, container, false)
        binding.u(this)
        return binding.root
    }

    override fun X() {
        super.X()
        // crashlyticsInterface is assigned in onViewCreated, so X must not run before it.
        ScreenTracker.trackScreen(crashlyticsInterface)

        mainActivity?.onScreenResumed()
        mainActivity?.setActionBarTitle("", true)

        // The prompt is made visible only when the toggle is on, the hard-close flag is false and
        // the queue flag is true; in every other case visibility is left as it was.
        if (FeatureToggles.isEnabled(AppContextHolder.context, "feature_review_prompt")) {
            val hardCloseEnabled = binding.reviewPrompt.sharedPreferences.getBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_HARD_CLOSE", false)
            if (!hardCloseEnabled) {
                val promptQueued = binding.reviewPrompt.sharedPreferences.getBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", false)
                Logger.log("ReviewPrompt: promptQueued: $promptQueued")
                if (promptQueued) {
                    binding.reviewPrompt.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        crashlyticsInterface = ScreenTracker("HOME")
        // Tab order follows list order: the home feed sits at DEFAULT_TAB_INDEX (0), and Be
        // Inspired is appended at 1 only when an account exists, keeping fragments and titles the
        // same length.
        val adapter = HomePagerAdapter(childFragmentManager)
        val homeTitle = u().getString(StringResources.home)
        adapter.fragments.add(HomeFeedFragment())
        adapter.titles.add(homeTitle)
        val account = AccountRepository.of(AccountDetails.repository).current
        if (account != null) {
            val fragment = BeInspiredFragment()
            val title = account.title
            adapter.fragments.add(fragment)
            adapter.titles.add(title)
        }
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.b(TabPageChangeListener(this, adapter))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The account is read again; when present, tab DEFAULT_TAB_INDEX + 1 = 1 is given the
        // account title and visibleState gets true, otherwise only one tab exists and visibleState
        // gets false.
        val currentAccount = AccountRepository.of(AccountDetails.repository).current
        if (currentAccount != null) {
            binding.tabLayout.g(DEFAULT_TAB_INDEX + 1)?.b(currentAccount.title)
            viewModel.visibleState.k(true)
        } else {
            viewModel.visibleState.k(false)
        }

        val activity = mainActivity
        if (activity != null) {
            val pendingMessage = activity.pendingMessage
            if (pendingMessage != null) {
                // Each emitted value is cast to ResultWrapper and its value to HomeNavArgs; a null
                // value changes nothing.
                pendingMessage.observe(x(), FunctionObserver<Any?> { result ->
                    val navArgs = (result as ResultWrapper<*>).value as HomeNavArgs?
                    if (navArgs != null) {
                        // For example HomeNavArgs(true, 5) targets tab 1 and stores 5 in
                        // pendingScrollPosition, while HomeNavArgs(false) targets tab 0 and leaves
                        // the stored position unchanged.
                        if (navArgs.openBeInspiredPage) {
                            binding.tabLayout.g(DEFAULT_TAB_INDEX + 1)?.a()
                            pendingScrollPosition = navArgs.scrollToBeInspiredPosition
                        } else {
                            binding.tabLayout.g(DEFAULT_TAB_INDEX)?.a()
                        }
                    }
                })
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /** [DEFAULT_TAB_INDEX] under the name TabPageChangeListener reads. */
        const val TAB_INDEX = DEFAULT_TAB_INDEX
    }

    /**
     * Creates the shared holder only if none exists yet, so the first HomeFragment built makes it
     * and later ones reuse it.
     */
    init {
        if (TabStateSingleton.tabStore == null) {
            TabStateSingleton.tabStore = TabStateHolder()
        }
        sharedStore = TabStateSingleton.tabStore!!
    }
}
