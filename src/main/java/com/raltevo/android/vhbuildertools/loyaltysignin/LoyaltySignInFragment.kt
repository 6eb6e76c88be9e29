/*
 * Shows the loyalty sign-in screen and reacts to the signed-in user's data. onCreateView must run
 * first because it sets the lateinit binding that onViewCreated fills with the view model, the
 * brand message and two click listeners, then screen-view tracking. Each userDataState emission
 * compares the account's trading title with the app's. A different non-empty title shows a
 * wrong-account message in the info box; otherwise a non-empty account reference triggers a nav
 * controller call. startLogin signs out any current user before observing authState.
 */
package com.raltevo.android.vhbuildertools.loyaltysignin

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannedString
import androidx.fragment.app.viewModels
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.brand.AppFeatureHolder
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.l5.h
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.startup.StartupEventObserver
import com.raltevo.android.vhbuildertools.viewbinding.InfoBoxDataBinding
import javax.inject.Inject

class LoyaltySignInFragment : BaseFragment() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val viewModel: LoyaltySignInViewModel by viewModels()

    /**
     * Fetched once at construction; the same instance supplies userDataState, authState and
     * sign-out.
     */
    private val loginUserHelper: AuthManager = AuthManager.getInstance()

    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InfoBoxDataBinding


    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = h.b(
            inflater,
            LayoutIds.fragment_loyalty_sign_in,
            container,
            false
        )
        binding.u(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.model = viewModel
        loginUserHelper.userDataState
            .observe(viewLifecycleOwner, FunctionObserver { serviceDataLayerObject: ServiceDataLayerObject ->
                viewModel.loadingState.k(false)
                val accountType = serviceDataLayerObject.accountRef
                val tradingTitle = serviceDataLayerObject.accountTradingTitleId
                // Example: a title of "STA" that differs from getTradingTitleId() enters this
                // branch with the Staff text, while a null or empty title always falls to the else
                // branch.
                if (!tradingTitle.isNullOrEmpty() && tradingTitle != FeatureFlags.getTradingTitleId()) {
                    viewModel.loadingState.k(true)
                    // A null context, as when the fragment is not attached, yields the fixed
                    // English text instead of the string resources.
                    binding.infoBox.setMessage(
                        context?.let { context ->
                            val tradingTitleFrom = when (tradingTitle) {
                                "STA" -> "Staff"
                                else -> FeatureFlags.getTradingTitleName(tradingTitle)
                            }
                            // An empty name from getTradingTitleName selects the unknown-account
                            // message, which names the current brand instead.
                            val message = if (tradingTitleFrom.isNotEmpty()) {
                                String.format(context.getString(StringResources.signed_in_wrong_account), tradingTitleFrom)
                            } else {
                                String.format(context.getString(StringResources.signed_in_unknown_account), FeatureFlags.getBrandName(AppFeatureHolder.current))
                            }
                            SpannableStringBuilder(message).toSpannedString()
                        } ?: SpannableStringBuilder("You need to sign in with an account for this brand").toSpannedString()
                    )


                } else {
                    // Reached only for a matching or absent trading title; an empty accountRef
                    // makes no navigation call.
                    if (accountType.isNullOrEmpty().not()) {
                        getBaseActivity()?.getNavController()?.r()
                    }
                }

            })


        // Arguments fill the format string in order: the brand name twice, then the secondary
        // name.
        binding.messageText.text = String.format(
            getString(StringResources.loyalty_sign_in_message),
            FeatureFlags.getBrandName(AppFeatureHolder.current),
            FeatureFlags.getBrandName(AppFeatureHolder.current),
            FeatureFlags.getSecondaryName(AppFeatureHolder.current)
        )
        // Type 0 on the second button is tracked as "Sign in"; 1 on the first button is tracked as
        // "Create an account".
        binding.secondButton.setOnClickListener(SignInClickListener(this, 0))
        binding.firstButton.setOnClickListener(SignInClickListener(this, 1))
        TrackerProvider.getInstance().trackScreenView("Loyalty", "Sign In")
        analyticsService.trackScreen("Sign In")
    }


    /**
     * Uses viewLifecycleOwner, so it must only be called while the fragment's view exists, as from
     * the button listeners.
     */
    public fun startLogin() {
        with(loginUserHelper) {
            if (isSignedIn()) {
                signOut(this@LoyaltySignInFragment.context)
            }
            // Each call adds one more observer to authState, wrapping a StartupEventObserver built
            // with this fragment and 1.
            authState.observe(viewLifecycleOwner, SingleEventObserver(authState, StartupEventObserver(this@LoyaltySignInFragment, 1)))
        }
    }
}
