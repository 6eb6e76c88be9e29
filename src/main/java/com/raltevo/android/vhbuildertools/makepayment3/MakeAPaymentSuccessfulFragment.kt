/*
 * Shows the screen that confirms a payment has gone through. onCreateView inflates the
 * data-binding layout. onViewCreated then fills the screen in order. First it copies the message
 * and a flag from makePaymentViewModel into the confirmation view model, and resets
 * makePaymentViewModel. Next it decodes the confirmation arguments, clears the shared loading and
 * boolean event state, and hides the keyboard. Finally it wires both buttons to
 * PaymentClickListener, shows either the Google Pay label or the card mask and icon, and records a
 * page view.
 */
package com.raltevo.android.vhbuildertools.makepayment3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.l30.PaymentConfirmationViewModel
import com.raltevo.android.vhbuildertools.mainscreen.loading
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.viewbinding.PaymentSuccessfulBinding
import com.google.gson.Gson
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.paymentConfirmation.MakeAPaymentConfirmationArgs
import android.net.Uri

internal class MakeAPaymentSuccessfulFragment : MakePaymentBaseFragment() {

    private lateinit var binding: PaymentSuccessfulBinding

    private val viewModel: PaymentConfirmationViewModel by viewModels()

    /**
     * Stays null when the arguments lack the confirmation key or its JSON cannot be parsed. In
     * that case the card branch shows no text and no icon.
     */
    private var paymentArgs: MakeAPaymentConfirmationArgs? = null

    /**
     * Must be assigned before onViewCreated runs, because reading a lateinit property that has not
     * been set throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsService: AnalyticsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_make_a_payment_successful, container, false)
        // Lets bound LiveData in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the payment method and isProcessing are read before reset() is called, so moving
        // reset() earlier would copy values that have already been reset.
        viewModel.run {
            message = requireContext().getString(
                StringResources.your_payment_of, makePaymentViewModel.paymentMethod
            )
            isGooglePay = makePaymentViewModel.isProcessing
            makePaymentViewModel.reset()
        }
        // The string is URI-decoded before Gson parses it. Any exception from parsing yields null
        // instead of crashing the screen.
        paymentArgs = arguments?.getString(BundleKey.MAKE_A_PAYMENT_CONFIRMATION.key)?.let {
            try {
                Gson().fromJson(Uri.decode(it), MakeAPaymentConfirmationArgs::class.java)
            } catch (e: Exception) {
                null
            }
        }

        PaymentCardFragment.postBooleanEvent(sharedViewModel(), false)
        sharedViewModel().loading.k(false)
        activity?.let { ActivityUtils.hideKeyboard(it) }
        // Index 0 marks the go-back button and 1 the close button, which is how
        // PaymentClickListener chooses its branch.
        binding.goBackButton.setOnClickListener(PaymentClickListener(this, 0))
        binding.closeButton.setOnClickListener(PaymentClickListener(this, 1))
        binding.paymentMessageText.text = viewModel.message
        // The Google Pay branch uses a fixed label and a mark on the right-hand side. It ignores
        // paymentArgs completely.
        if (viewModel.isGooglePay) {
            binding.paymentMethodText.run {
                setTextAppearance(StyleResources.NBTextView_12)
                text = getString(StringResources.pay_by_gpay)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_payment_google_mark, 0)
            }
        } else {
            binding.paymentMethodText.run {
                text = paymentArgs?.cardNumberMask
                // A missing drawable id falls back to 0, which
                // setCompoundDrawablesWithIntrinsicBounds treats as no left-hand icon.
                setCompoundDrawablesWithIntrinsicBounds(
                    paymentArgs?.cardDrawableId ?: 0,
                    0,
                    0,
                    0
                )
            }
        }

        // Runs on every view creation, after the content is set, so recreating the view records
        // the page again.
        analyticsService.trackPage(
            null,
            "Make Payment Page",
            "Payment Complete",
            "Make A Payment Page"
        )

    }

    companion object

}
