/*
 * Shows the loyalty page, made of a recycler view of loyalty objects and the join, sign-in and
 * account prompts, all driven by LiveData. onCreateView inflates the page and a separate
 * competition bottom sheet binding. onViewCreated relies on that binding being set, since it wires
 * the adapter and subscribes observers on LoyaltyViewModel and the shared LoyaltyRepository, all
 * tied to the view lifecycle. Repository answers arrive in ResultWrapper and are unwrapped with
 * getContentIfNotHandled, so each answer is acted on once. onResume reloads when the sign-in state
 * differs from the one the view model last recorded.
 */
package com.raltevo.android.vhbuildertools.needahand

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.HtmlImageGetter
import com.raltevo.android.vhbuildertools.cart.PaymentCompanionHolder
import com.raltevo.android.vhbuildertools.config.AppFeatureHolder
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyApiProvider
import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyRepository
import com.raltevo.android.vhbuildertools.loyaltymodels.CompetitionBenefit
import com.raltevo.android.vhbuildertools.loyaltyresult.ClaimedRewardsResult
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewbinding.CompetitionBottomSheetBinding
import com.raltevo.android.vhbuildertools.viewbinding.FragmentLoyaltyBinding
import com.raltevo.android.vhbuildertools.mainscreen.loading
import uk.co.ralvavio.nbrownapp.screens.main.o

class LoyaltyFragment : LoyaltyBaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, as with
     * the bottom sheet binding below.
     */
    lateinit var binding: FragmentLoyaltyBinding
    lateinit var competitionBottomSheetBinding: CompetitionBottomSheetBinding
    /**
     * Assigned in onViewCreated, after the recycler view gets its layout manager.
     */
    lateinit var adapter: LoyaltyObjectAdapter
    lateinit var analyticsService: AnalyticsService

    val viewModel: LoyaltyViewModel by viewModels()
    /**
     * Both singletons are fetched once, when the fragment is constructed, and not again for each
     * view.
     */
    val userSession: AuthManager = AuthManagerHolder.getInstance()
    private val loyaltyState: LoyaltyRepository = LoyaltyApiProvider.getInstance()
    val helper = BottomSheetPresenter()

    /** [helper], the page's bottom sheet, as the shrunk click handlers name it. */
    val sheetController: BottomSheetPresenter get() = helper

    /** [helper]; see [sheetController]. */
    val bottomSheetHelper: BottomSheetPresenter get() = helper

    /** [viewModel], as the shrunk click dispatcher reads it. */
    fun requireViewModel(): LoyaltyViewModel = viewModel
    /**
     * Built with this fragment at construction and handed to the adapter in onViewCreated.
     */
    private val actionHandler = ActionHandler(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class call runs first, but the view it returns is dropped in favour of the
        // data-binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_loyalty, container, false)
        // Inflated with no parent and not attached here; showThanksMessage edits its views
        // directly.
        competitionBottomSheetBinding = CompetitionBottomSheetBinding.inflate(LayoutInflater.from(context))
        // Lets LiveData bound in the layout update with the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.setupToolbar()
        mainActivity?.supportActionBar?.o(true)
        // Reload when the sign-in state changed since the last visit
        if (viewModel.signedIn != userSession.isSignedIn()) viewModel.loadLoyalty(false)
        // Recorded after the check, so the next resume compares against this visit's state, and
        // loadLoyalty(false) runs only when the two differ.
        viewModel.signedIn = userSession.isSignedIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.loyaltyRecyclerView.layoutManager = LinearLayoutManager(context)
        // Each callback is constructed with this fragment.
        adapter = LoyaltyObjectAdapter(
            OpenLinkCallback(this),
            ShowLoadingCallback(this),
            actionHandler,
            LoyaltyFeedBinder(this)
        )
        binding.loyaltyRecyclerView.adapter = adapter
        // Each loading event is unwrapped once and handed to mainViewModel.loading; an event that
        // has already been handled yields null and is dropped.
        viewModel.loading.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                mainViewModel.loading.k(it)
            }
        }
        viewModel.snackbar.observe(viewLifecycleOwner, ErrorMessageHandler(this))
        viewModel.loyaltyObjects.observe(viewLifecycleOwner, AdapterItemsObserver(this))
        viewModel.activityMessage.observe(viewLifecycleOwner, ActivityMessageHandler(this))
        viewModel.loyaltySeen.observe(viewLifecycleOwner, LoyaltySeenObserver(this))

        // These repository observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and a recreated view subscribes afresh.
        loyaltyState.mainLoading.observe(viewLifecycleOwner, LoyaltyOptInHandler(this))
        loyaltyState.loyaltyStates.observe(viewLifecycleOwner, LoyaltyStateObserver(this))
        loyaltyState.offers.observe(viewLifecycleOwner, LoyaltyOffersObserver(this))
        loyaltyState.redeemResult.observe(viewLifecycleOwner, RedeemResultHandler(this))
        // The member's claimed rewards, kept with the other answers for the copy-code button.
        loyaltyState.claimedRewardsLiveData.observe(viewLifecycleOwner) { result ->
            ((result as ResultWrapper<*>).getContentIfNotHandled() as ClaimedRewardsResult?)?.let {
                // Reuses the view model's current rewardsResponse and offersResponse, so only the
                // claimed rewards are new in this call.
                viewModel.update(viewModel.rewardsResponse, viewModel.offersResponse, it)
            }
        }
        loyaltyState.competitions.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                // The list is stored first and then bound with the view model's current
                // competitionType and competitionState.
                viewModel.competitions = it
                viewModel.bindCompetitions(viewModel.competitionType, viewModel.competitionState, it)
            }
        }
        loyaltyState.accountCheck.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                // The false loading wrapper is handed over before branching, on success and on
                // error alike.
                viewModel.loading.k(ResultWrapper(false))
                // Success needs both errorCode and errorMessage to be null; for example, code 500
                // with a null message still goes to showError, which shows the general error
                // message with code 500.
                if (it.errorCode == null && it.errorMessage == null) {
                    viewModel.loadLoyalty(true)
                } else {
                    showError(it.errorCode, it.errorMessage)
                }
            }
        }
        loyaltyState.cardLists.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                viewModel.loading.k(ResultWrapper(false))
                if (it.errorCode == null && it.errorMessage == null) {
                    // The competition entry of the benefit whose id equals viewModel.loyaltyId is
                    // marked in place, and the same list is handed back to loyaltyObjects; a null
                    // list skips the loop and null is passed on.
                    val objects = viewModel.loyaltyObjects.value
                    objects?.forEach { competition ->
                        if (competition.contentType == ContentType.ANTAVO_OBJECT && competition.content is CompetitionBenefit) {
                            if (competition.content.id == viewModel.loyaltyId) {
                                competition.content.competitionEntry?.let { code ->
                                    code.markEntered()
                                }
                            }
                        }
                    }
                    viewModel.loyaltyObjects.k(objects)
                    // Runs only on success, after the list update.
                    showThanksMessage()
                } else {
                    showError(it.errorCode, it.errorMessage)
                }
            }
        }

        // Both names come from the feature flags and fill the three prompt strings below.
        val accountName = FeatureFlags.getAccountName(AppFeatureHolder.flags)
        val programName = FeatureFlags.getProgramName(AppFeatureHolder.flags)
        // "an" before a leading vowel, otherwise "a"
        val accountArticle = if (accountName.isNotEmpty() && accountName[0] in "AEIOUaeiou") "an" else "a"
        val programArticle = if (programName.isNotEmpty() && programName[0] in "AEIOUaeiou") "an" else "a"

        binding.joinLoyaltyButton.text = String.format(
            getString(StringResources.join_loyalty),
            programName
        )

        // The article comes before the name, in the format's argument order; a program named
        // Rewards gives "a" and then "Rewards".
        binding.alreadySignedUpText.text = String.format(
            getString(StringResources.already_signed_up_loyalty),
            programArticle,
            programName
        )

        binding.needAccountText.text = String.format(
            getString(StringResources.need_an_account),
            accountArticle,
            accountName
        )

        // All three buttons share one listener class, and the index 0, 1 or 2 is the only thing
        // telling them apart.
        binding.joinLoyaltyButton.setOnClickListener(LoyaltyClickListener(this, 0))
        binding.alreadySignedUpButton.setOnClickListener(LoyaltyClickListener(this, 1))
        binding.needAccountButton.setOnClickListener(LoyaltyClickListener(this, 2))

        // The screen view is reported to both trackers each time the view is created.
        TrackerProvider.getInstance().trackScreenView("Loyalty", "Home")
        analyticsService.trackScreen("Home")
    }

    /**
     * Logs the url and then opens it with ACTION_VIEW; when no app can handle it, a long toast is
     * shown instead, but only if the fragment still has a context.
     */
    fun openLoyaltyUrl(url: String) {
        val logger = Logger3.instance
        logger.log("loyalty url opening: $url")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            context?.let {
                Toast.makeText(it, StringResources.error_no_browser_installed, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Puts the code on the clipboard under the copy_code label and confirms with a short toast;
     * with no context nothing happens.
     */
    fun copyToClipboard(code: String) {
        context?.let { context ->
            (context.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(getString(StringResources.copy_code), code))
            Toast.makeText(context, StringResources.copy_success, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Changes only the bottom sheet's content: the message becomes the thanks text and the enter
     * button is hidden. It does not show the sheet.
     */
    fun showThanksMessage() {
        competitionBottomSheetBinding.messageView.message = SpannedString.valueOf(
            SpannableStringBuilder(getString(StringResources.thanks_for_entering_message))
        )
        competitionBottomSheetBinding.enterCompetitionButton.visibility = View.GONE
    }

    /**
     * Code and message fall back to GENERAL_ERROR separately, so a message with a null code keeps
     * that message but takes GENERAL_ERROR's code.
     */
    fun showError(code: Int?, message: String?) {
        viewModel.snackbar.k(
            ResultWrapper(
                SnackbarMessage(
                    TextOrResId(message ?: BagError.GENERAL_ERROR.message),
                    code ?: BagError.GENERAL_ERROR.code
                )
            )
        )
    }

    companion object {
        // Shows the HTML text with clickable links, or hides both views when there is none
        fun setLinkText(websiteText: AppCompatTextView, termsText: AppCompatTextView, html: String?) {
            // An empty string counts as none, and only the hide branch touches websiteText.
            html?.takeIf { it.isNotEmpty() }?.let {
                // The movement method makes the parsed link spans respond to taps.
                termsText.movementMethod = LinkMovementMethod.getInstance()
                PaymentCompanionHolder.fromHtml(
                    it,
                    HtmlImageGetter(termsText)
                ).let { spanned ->
                    termsText.text = spanned
                }
            } ?: run {
                websiteText.visibility = View.GONE
                termsText.visibility = View.GONE
            }
        }
    }
}
