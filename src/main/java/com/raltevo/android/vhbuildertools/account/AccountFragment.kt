/*
 * Builds the account screen: onCreateView inflates a data-bound layout, and onViewCreated gives it
 * the view model, fills a vertical menu list with AccountMenuAdapter, and starts the header
 * banner. onViewCreated also registers ReloadOnResultObserver on loginUserHelper.authState and
 * AccountStateObserver on viewModel.reloadEvent, each holding this fragment, so sign-in changes
 * and reload events come back here. The header image loads through Glide while a looping colour
 * animator pulses its background, and ImageLoadCallback receives that animator. onCreateView must
 * run first, because binding is only assigned there and every later step reads it.
 */
package com.raltevo.android.vhbuildertools.account

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.viewbinding.BaseFragmentBinding
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.compose2.CoroutineScope
import com.raltevo.android.vhbuildertools.tx.PageNavigator
import com.raltevo.android.vhbuildertools.productrepository.ProgressHelper
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.cart.ImageUrlResolver
import com.raltevo.android.vhbuildertools.utils.ScreenSetup
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import com.bumptech.glide.c
import com.bumptech.glide.k
import com.bumptech.glide.x
import com.bumptech.glide.P
import kotlinx.coroutines.Dispatchers

class AccountFragment : BaseFragment(), CoroutineScope {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseFragmentBinding

    /**
     * Created in onViewCreated from requireContext(), so it exists only once a view has been
     * built.
     */
    lateinit var helper: ProgressHelper
    /**
     * Injected fields must be set before onViewCreated runs, which calls trackPage on this
     * service.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var loginUserHelper: AuthManager

    /**
     * Scoped to this fragment, so the same instance is returned for the fragment's whole life, not
     * just for one view.
     */
    val viewModel by viewModels<AccountViewModel>()
    /**
     * Stays null when getMainActivity() returns null.
     */
    private var navigationHelper: PageNavigator? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the returned root is added to the container by the
        // fragment host; attaching it here as well would add it twice.
        DataBindingUtil.inflate<BaseFragmentBinding>(inflater, LayoutIds.fragment_account, container, false)
            .apply {
                binding = this
                // Lets LiveData used in layout expressions refresh the views while this fragment
                // is active.
                setLifecycleOwner(this@AccountFragment)
            }

        return binding.root
    }

    /**
     * Each run resets the action bar and sets its title to the account string, then passes
     * ResultWrapper(true) to reloadEvent and asks loginUserHelper for the login status with an
     * AccountStatusHandler that holds this fragment.
     */
    override fun X() {
        super.X()
        getMainActivity()?.resetActionBar()
        getMainActivity()?.setActionBarTitle(getString(StringResources.account), false)
        getMainActivity()?.supportActionBar?.o(true)

        viewModel.reloadEvent.k(ResultWrapper(true))
        loginUserHelper.checkLoginStatus(r(), AccountStatusHandler(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the observers below are registered, so layout expressions can already read
        // viewModel.
        binding.setViewModel(viewModel)
        getMainActivity()?.let { parentActivity ->
            navigationHelper = PageNavigator(parentActivity)
        }

        helper = ProgressHelper(requireContext())
        ScreenSetup.prepare()
        binding.menuList.isNestedScrollingEnabled = true
        // reverseLayout is false, so the first menu item is drawn at the top.
        binding.menuList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter starts with an empty items list, so the menu shows nothing until its items
        // are assigned.
        binding.menuList.adapter = AccountMenuAdapter(requireActivity(), AccountMenuClickHandler(this))
        MPulseApi.sendAccountView()
        setupHeaderBanner()

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // rebuilt view does not register a second one.
        loginUserHelper.authState.observe(viewLifecycleOwner, ReloadOnResultObserver(this))

        viewModel.reloadEvent.observe(viewLifecycleOwner, AccountStateObserver(this))

        binding.versionText.text = "6.0.4"

        // The screen view is reported to both trackers each time a view is created.
        AnalyticsTracker.getInstance().trackScreenView("Account", "Account")
        analyticsService.trackPage("Account")
    }
    fun setupHeaderBanner() {

        binding.run {
            val context = headerImage.context
            val startColor = ContextCompat.getColor(context, ColorRes.nb_white)
            val endColor = ContextCompat.getColor(context, ColorRes.nb_grey_100)

            // ArgbEvaluator blends each colour channel separately between the white start and the
            // grey end.
            val colorAnimator =
                ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)

            colorAnimator.run {
                // Each pass lasts 600 ms; with REVERSE and INFINITE it goes white to grey and back
                // every 1200 ms until something stops the animator.
                duration = 600
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE

                // Pulses the header background while the image is loading
                addUpdateListener { animation ->
                    this@AccountFragment.binding.headerImage.setBackgroundColor(animation.animatedValue as Int)
                }
                start()
            }

            val details = AccountRepository.load(AccountDetails)
            val isSignedIn = loginUserHelper.isSignedIn()
            // Picks the image list that matches the current sign-in state.
            val images = when (isSignedIn) {
                true -> details.loginImages.signedInImages
                false -> details.loginImages.signedOutImages
            }
            // First enabled image that matches the current sign-in state
            val url = images?.firstOrNull { it.enabled == true && it.signedIn == isSignedIn }?.imageUrl

            // A null url goes to ImageUrlResolver.resolveUrl unchanged. colorAnimator is handed to
            // ImageLoadCallback, so the pulse can be ended from there.
            Glide.with(context)
                .load(ImageUrlResolver.resolveUrl(url))
                .c()
                .transition(com.raltevo.android.vhbuildertools.kb.c.b())
                .k(DrawableRes.ic_error_image_not_found)
                .x(SpinnerFactory.createDefaultSpinner(context))
                .P(ImageLoadCallback(colorAnimator))
                .into(headerImage)
        }
    }

    companion object {
        const val NO_OFFSET = 0
    }

    override val coroutineContext: CoroutineContext = Dispatchers.Main

}
