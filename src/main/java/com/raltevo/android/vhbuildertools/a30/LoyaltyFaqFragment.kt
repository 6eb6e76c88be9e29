/*
 * Shows the loyalty FAQ screen with two lists: fixed content from remote config in rvContent, and
 * FAQ entries in rvBanner that are filled from a repository result. onViewCreated registers
 * observers, sets up both adapters, tracks the screen, raises the loading flag and then starts a
 * signed FAQ request. When a result arrives, the observer clears loading and either replaces the
 * FAQ adapter's items or posts an error snackbar through sharedViewModel. The view model's loading
 * value is forwarded to sharedViewModel.loading.
 */
package com.raltevo.android.vhbuildertools.a30

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.injection.R
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.loyalty2.FaqRequest
import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyRepository
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.payment2.BaseFragment
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.l5.h
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.viewbinding.FragmentLoyaltyFaqBinding
import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyFaqFragment : Hilt_LoyaltyFaqFragment() {

    companion object {}

    lateinit var binding: FragmentLoyaltyFaqBinding

    /**
     * Assigned only in onViewCreated, after the faqResult observer has been registered; that
     * observer uses this field, so it must be set before any result is delivered.
     */
    lateinit var contentAdapter: LoyaltyFaqAdapter

    val viewModel: LoyaltyFaqViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = h.b<FragmentLoyaltyFaqBinding>(
            inflater,
            R.layout.fragment_loyalty_faq,
            container,
            false
        )
        binding.u(this)
        return binding.root
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel

        // Forwards each non-null loading value to the shared view model.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loading.value?.let {
                sharedViewModel.loading.k(it)
            }
        }

        viewModel.repository.faqResult.observe(viewLifecycleOwner) { faqResult ->
            faqResult.value?.let { loyaltyFaq ->
                viewModel.loading.k(ResultWrapper(false))

                // A result counts as a success only when it has no code, no message and a non-null
                // item list; any other combination is treated as an error.
                if (loyaltyFaq.code == null && loyaltyFaq.message == null && loyaltyFaq.items != null) {
                    contentAdapter.items = viewModel.toFaqItems(loyaltyFaq.items)
                    contentAdapter.notifyDataSetChanged()
                } else {
                    // Missing parts fall back to GENERAL_ERROR separately. For example, message
                    // "X" with a null code gives a snackbar showing "X" with the GENERAL_ERROR
                    // code.
                    val snackBarMessage = SnackbarMessage(
                        TextOrResId.Text(
                            loyaltyFaq.message ?: BagError.GENERAL_ERROR.message
                        ),
                        loyaltyFaq.code ?: BagError.GENERAL_ERROR.code
                    )
                    sharedViewModel.snackbar.k(ResultWrapper(snackBarMessage))
                }
            }
        }


        binding.rvContent.layoutManager = LinearLayoutManager(context)
        // The content list comes from remote config and falls back to an empty list when the FAQ
        // page or its content is null.
        binding.rvContent.adapter = LoyaltyFaqAdapter(RemoteConfig.getInstance().loyaltyFaqPage?.content ?: listOf())

        binding.rvBanner.layoutManager = LinearLayoutManager(context)
        // The FAQ list starts empty and is filled only when faqResult delivers a successful
        // result.
        contentAdapter = LoyaltyFaqAdapter(viewModel.toFaqItems(listOf()))
        binding.rvBanner.adapter = contentAdapter

        AnalyticsTracker.getInstance().trackState("Loyalty", "FAQs")

        analyticsService.trackScreen("FAQs")

        // Set before the request starts; it is cleared in the faqResult observer whatever the
        // outcome.
        viewModel.loading.k(ResultWrapper(true))
        val repository = viewModel.repository
        // The same timestamp and key are used both to sign the request and to build it.
        val time = LoyaltyRepository.currentTime()
        val key = LoyaltyRepository.apiKey()
        // The FAQ request is only sent when it could be signed
        val signature = AntavoRequestSigner.sign(
            key,
            "GET",
            "/faq", "", "",
            time
        )
        val callback = repository.faqCallback
        if (signature != null) {
            repository.execute(FaqRequest(repository, time, key, signature), callback)
        } else {
            val error = BagError.GENERAL_ERROR
            // A signing failure is reported through the same callback the request would use, with
            // GENERAL_ERROR's code and message.
            callback.onError(error.code, error.message)
        }
    }
}
