/*
 * Shows the unlimited delivery subscription product page. onViewCreated decodes the page args from
 * URI-encoded JSON, fills the view model's text from remote JSON content with local string
 * fallbacks, and wires the terms checkbox, back button and terms link. onResume runs after that,
 * so the args are already decoded when it shows loading, disables submit and, if there is a sku,
 * requests that product through ProductRepository. The callback either picks the matching product
 * or shows a retryable error. Loading travels through viewModel.loading as one-shot ResultWrapper
 * events, which the observer forwards to mainActivity.showLoading.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.tx.PageNavigator
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.deliverysubscription.ProductDetailsLoadCallback as ProductDetailsCallback
import com.raltevo.android.vhbuildertools.productrepository.ProductRepository
import com.raltevo.android.vhbuildertools.productrepository.ServiceNotificationDialog
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.viewbinding.UnlimitedDeliveryPdpBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.delivery.UnlimitedDeliveryPDPArgs
import com.raltevo.android.vhbuildertools.mainscreen.showLoading
import com.raltevo.android.vhbuildertools.mainscreen.showErrorState
import uk.co.ralvavio.nbrownapp.screens.main.o

class UnlimitedDeliveryPdpFragment : DeliveryBaseFragment() {
    /**
     * Stays null when the argument is missing or fails to parse, and then onResume requests no
     * product.
     */
    var unlimitedDeliveryArgs: UnlimitedDeliveryPDPArgs? = null
    /**
     * Assigned in onCreateView, and every later view access depends on that having run.
     */
    lateinit var binding: UnlimitedDeliveryPdpBinding
    lateinit var pageTracker: ScreenTracker
    lateinit var contentHelper: AmountFormatter
    lateinit var analyticsService: AnalyticsService
    lateinit var navigationHelper: AuthManager
    lateinit var dialogHelper: WishListManager
    /**
     * Assigned from mainActivity in onViewCreated and used by openTermsDeeplink to look up and
     * open the terms page.
     */
    lateinit var pageHelper: PageNavigator
    val viewModel: DeliveryPdpViewModel by viewModels()
    /**
     * One-shot gate: openTermsDeeplink acts only while this is true and then clears it, while
     * onResume and the terms link set it back to true.
     */
    var needsDeeplinkOpen = true
    val productLoader = ProductRepository()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = UnlimitedDeliveryPdpBinding.inflate(layoutInflater, container, false)
        // Binding to the view lifecycle lets LiveData expressions in the layout update only while
        // the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        needsDeeplinkOpen = true
        // Shows the loader on every resume; the product callback or the error path clears it
        // again.
        viewModel.loading.value = ResultWrapper(true)
        // Submit starts disabled, and only the terms checkbox listener turns it back on.
        setSubmitEnabled(false)
        val sku = unlimitedDeliveryArgs?.sku
        if (sku != null) {
            val callback = object : ProductDetailsCallback {
                override fun showMultipleProductDetails(result: List<ProductDetails2>) {
                    // The root is revealed and the loader hidden as soon as any result list
                    // arrives, before it is checked for a match.
                    binding.root.visibility = View.VISIBLE
                    viewModel.loading.value = ResultWrapper(false)
                    // Matching is by numeric value, so a product id "0123" matches sku "123"; a
                    // null or non-numeric productId never matches.
                    val ourProduct = result.firstOrNull { it.productId?.toIntOrNull() == sku.toInt() }
                    if (ourProduct != null) {
                        setProductDetails(ourProduct)
                    } else {
                        showLoadErrorWithRetry()
                    }
                }

                // Every service error goes to the same retryable error screen.
                override fun showError(message: ServiceNotificationDialog, view: Any?) {
                    showLoadErrorWithRetry()
                }
            }
            // Asks for a single-sku list with the PDP request type, and the results arrive through
            // the callback above.
            productLoader.getProductsPage(listOf(sku), callback, BagRequestType.PDP, null)
        }

        // The toolbar is refreshed on each resume, whether or not a product was requested.
        mainActivity?.updateToolbar()
        mainActivity?.supportActionBar?.o(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // The arguments carry the PDP args as URI-encoded JSON
        unlimitedDeliveryArgs = arguments?.getString(BundleKey.UNLIMITED_DELIVERY.key)?.let {
            // Uri.decode undoes the percent-encoding before Gson parses it, and any exception
            // leaves the args null rather than crashing.
            try {
                Gson().fromJson(Uri.decode(it), UnlimitedDeliveryPDPArgs::class.java)
            } catch (e: Exception) {
                null
            }
        }

        mainActivity?.let {
            pageHelper = PageNavigator(it)
        }

        // getContentIfNotHandled lets each loading event through once, so a value delivered again
        // to a new observer does not toggle the loader a second time.
        viewModel.loading.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { isLoading ->
                mainActivity?.showLoading(isLoading)
            }
        }
        // Shows the loader immediately, before onResume makes its own request.
        viewModel.loading.value = ResultWrapper(true)
        pageTracker = ScreenTracker("DELIVERY PDP")
        contentHelper = AmountFormatter(requireContext())
        // The raw JSON string looked up under this key supplies the page copy that the fallbacks
        // below can override.
        val content = LayoutInflaterHelper.getString(AppContextHolder.instance, "delivery_subscription_content")
        var data: DeliverySubscriptionContent? = null

        // Only JsonSyntaxException is caught; on malformed JSON, data stays null and every field
        // below uses its local string.
        try {
            data = Gson().fromJson(content, DeliverySubscriptionContent::class.java)
        } catch (e: JsonSyntaxException) {
            data = null
        }

        // Content from the remote config, with local strings as fallback
        val pdpViewModel = viewModel
        val context = requireContext()
        // Each field falls back on its own, so a null property uses just its local string while
        // the other properties keep the remote text.
        pdpViewModel.title.value = data?.title ?: context.getString(StringResources.unlimited_delivery)
        pdpViewModel.subtitle.value = data?.subTitle ?: context.getString(StringResources.unlimited_delivery_subtitle)
        pdpViewModel.instruction.value =
            data?.instruction ?: context.getString(StringResources.add_unlimited_delivery_instructions)
        pdpViewModel.benefitsTitle.value = data?.benefitsTitle ?: context.getString(StringResources.the_benefits)
        pdpViewModel.benefits.value = data?.benefits ?: context.getString(StringResources.unlimited_delivery_benefits)

        // The checkbox state is the only input that enables or disables submit after resume.
        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            setSubmitEnabled(isChecked)
        }
        binding.backButton.setOnClickListener {
            goBack(it)
        }
        binding.termsLink.setOnClickListener {
            // Resetting the flag first makes every tap open the terms page, even after an earlier
            // open cleared it.
            needsDeeplinkOpen = true
            openTermsDeeplink()
        }
        // The screen view is reported to both TrackerProvider and analyticsService.
        TrackerProvider.getInstance().trackScreenView("Unlimited Delivery", "Unlimited Delivery")
        analyticsService.trackScreen("Unlimited Delivery")
    }

    fun openTermsDeeplink() {
        if (needsDeeplinkOpen) {
            // Clearing the flag before the lookup makes repeated calls do nothing until the flag
            // is set again.
            needsDeeplinkOpen = false
            // The page id is the last path segment of the deeplink
            val pageId = LayoutInflaterHelper.getString(
                AppContextHolder.instance,
                "deliverySubscription_termsAndConditions_deeplink"
            ).split("/").last().toInt()
            // With a deeplink of "app/page/42", pageId is 42; the last segment must be an integer
            // or toInt throws, and an unknown id returns without navigating.
            val page = pageHelper.findPageById(pageId) ?: return
            // The page is opened with both extra arguments null.
            pageHelper.handlePageClick(page, null, null)
        }
    }

    fun setSubmitEnabled(isActive: Boolean) {
        // Half opacity dims the button visually while isEnabled blocks taps.
        binding.submitButton.alpha = if (isActive) 1.0f else 0.5f
        binding.submitButton.isEnabled = isActive
    }

    /**
     * Replaces the form with the message panel, and nothing in this class switches back.
     */
    fun showMessage(title: String?, message: String?) {
        binding.messageTitle.text = title
        binding.messageText.text = message
        binding.messageContainer.visibility = View.VISIBLE
        binding.formContainer.visibility = View.GONE
    }

    /**
     * Hides the content and submit button behind the loading panel.
     */
    fun showLoadingState() {
        binding.loadingContainer.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
        binding.submitButton.visibility = View.GONE
    }

    fun showLoadErrorWithRetry() {
        // The close action goes back, retry calls refreshBag, and the loader is cleared afterwards
        // so it does not cover the error.
        val errInfo = PageErrorState.ERROR_LOADING_PRODUCT_TRY_AGAIN
        mainActivity?.showErrorState(
            errorState = errInfo,
            onClose = { goBack(null) },
            onRetry = { refreshBag() },
        )
        viewModel.loading.value = ResultWrapper(false)
    }

    companion object
}
