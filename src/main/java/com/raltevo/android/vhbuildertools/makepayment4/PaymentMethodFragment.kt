/*
 * Drives a payment-card screen: it inflates a ScrollInfoBinding, hands it the shared payment
 * amount state, and wires several header and info-box views to open a saved-card bottom sheet.
 * Field validation and info-box resets are delegated to static helpers on PaymentCardFragment.
 * LiveData observers on the amount state update the balance text, accessibility descriptions, and
 * the payment-method and min/max labels. The binding must exist before anything else runs, so
 * onCreateView has to come before onViewCreated, onResume and onPause. A card-type text watcher is
 * attached on resume and detached on pause, and the amount state is told to clear or save in step
 * with the view's lifecycle.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.makepayment2.paymentActivity
import com.raltevo.android.vhbuildertools.makepayment2.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder
import com.raltevo.android.vhbuildertools.bagui.SavedCardMapper
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cardinput.CardTypeTextWatcher
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.viewbinding.ScrollInfoBinding

class PaymentMethodFragment : BaseFragment() {

    private var viewModelFactory: AnalyticsService? = null

    companion object {

        const val DEFAULT_ZERO = 0
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, so every method that touches views relies on the view
     * already having been created.
     */
    internal lateinit var binding: ScrollInfoBinding
    private val dialogHelper = SavedCardMapper()
    internal val bottomSheetPresenter = BottomSheetPresenter()
    internal val eventDispatcher = ContactUsSheetBinder()
    private val environmentConfig = EnvironmentConfig.getInstance()
    private var cardTextWatcher: CardTypeTextWatcher? = null
    /**
     * The base-class hook is answered with the same paymentAmountState() object that all observers
     * and helpers below use.
     */
    override fun getPaymentViewModel() = paymentAmountState()


    /**
     * Resets both the order info box and the card's own info box. It is also the callback after
     * the saved-card sheet, the validation error hook and the resetInfoBoxes observer.
     */
    internal fun showInfoBoxes() {
        PaymentCardFragment.resetInfoBox(binding.layoutOrderInfoBox)
        PaymentCardFragment.resetInfoBox(binding.layoutPaymentCard.layoutPaymentCardInfoBox)
    }

    /**
     * Runs full-field validation over the card layout. showPayEditText is false, so the pay-amount
     * edit text is left out, and autoValidate is passed straight through; onViewCreated passes
     * true on every input state change.
     */
    internal fun buildCardValidation(autoValidate: Boolean) =
        PaymentCardFragment.validateAllFields(
            paymentScreen = this,
            amountState = paymentAmountState(),
            layoutPaymentCard = binding.layoutPaymentCard,
            scrollContainer = binding.scrollContainer,
            layoutErrorBox = binding.layoutErrorBox,
            autoValidate = autoValidate,
            showPayEditText = false,
            hideInfoBoxes = ::showInfoBoxes,
        )


    private fun showSavedCardDialog() {
        // The host context is cast to HostActivity, so this fragment must be shown inside one. The
        // trailing lambda resets the info boxes once the sheet calls back.
        dialogHelper.showSavedCards(
            context as HostActivity,
            paymentActivity()?.bottomSheetManager,
            getString(StringResources.payment_saved_card),
        ) {
            showInfoBoxes()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ScrollInfoBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the amount state whenever the view goes away, after the base class has finished
        // its own teardown.
        paymentAmountState().onCleared()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        paymentAmountState().onSave()
    }

    override fun onResume() {
        super.onResume()
        // A fresh watcher is built on each resume. Because onPause removes the previous one, the
        // edit text holds at most one at a time instead of stacking a new listener on every
        // resume.
        cardTextWatcher = CardTypeTextWatcher(
            binding.layoutPaymentCard.contentBinding.cardInput.etContent,
            binding.layoutPaymentCard.contentBinding.cardInput.ivCardTypeImage
        )

        binding.layoutPaymentCard.contentBinding.cardInput.etContent.addTextChangedListener(cardTextWatcher)
    }

    override fun onPause() {
        super.onPause()
        cardTextWatcher?.let { watcher ->
            binding.layoutPaymentCard.contentBinding.cardInput.etContent.removeTextChangedListener(watcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(paymentAmountState())

        binding.leftImage.setOnClickListener {
            showSavedCardDialog()
        }

        // Only the right image needs its visibility forced here; both images open the same
        // saved-card sheet.
        binding.rightImage.visibility = View.VISIBLE
        binding.rightImage.setOnClickListener {
            showSavedCardDialog()
        }

        binding.layoutPaymentCard.contentBinding.cardInput.ivCardTypeImage.visibility = View.VISIBLE


        bindPaymentCardViews(
            amountState = paymentAmountState(),
            layoutPaymentCard = binding.layoutPaymentCard,
            scrollContainer = binding.scrollContainer,
            layoutErrorBox = binding.layoutErrorBox,
            onValidationError = { showInfoBoxes() },
            onInputStateChanged = { buildCardValidation(autoValidate = true) },
        )

        // Header listeners
        binding.layoutPaymentCard.headerBinding.infoBox.setOnClickListener {
            showSavedCardDialog()
        }
        binding.layoutPaymentCard.contentBinding.headerBinding.setOnClickListener {
            showSavedCardDialog()
        }

        // Strips the padding and hides the action, options and extras sections, so only the card
        // input and its header remain visible in the embedded card layout.
        binding.layoutPaymentCard.root.setPadding(0, 0, 0, 0)
        binding.layoutPaymentCard.actionBinding.root.visibility = View.GONE
        binding.layoutPaymentCard.options.root.visibility = View.GONE
        binding.layoutPaymentCard.extras.visibility = View.GONE

        binding.infoBox.root.background = com.raltevo.android.vhbuildertools.p.a.a(
            requireContext(),
            DrawableRes.info_box_background_blue
        )

        binding.extras.messageText.text = paymentAmountState().paymentContent.greenInfoBoxText
        binding.extras.closeButton.setOnClickListener {
            showSavedCardDialog()
        }

        paymentAmountState().currentBalanceClickableObserver.observe(
            viewLifecycleOwner,
            Observer { isClickable ->
                binding.infoBox.errorText.apply {
                    // When clickable, the text uses dark_blueberry and the "closked" description;
                    // otherwise it uses ink and the "opened" description. Color and spoken label
                    // always follow the same flag.
                    val cd =
                        if (isClickable) StringResources.accessibility_payment_current_balance_closked
                        else StringResources.accessibility_payment_current_balance_opened

                    val textColor = if (isClickable) context.getColor(ColorRes.dark_blueberry) else context.getColor(ColorRes.ink)
                    setTextColor(textColor)
                    contentDescription = context.getString(cd)
                }
            })

        // Same rule as the current-balance observer, applied to the minimum-balance error text
        // inside the card info box.
        paymentAmountState().minBalanceClickableObserver.observe(
            viewLifecycleOwner,
            Observer { isClickable ->
                binding.layoutPaymentCard.layoutPaymentCardInfoBox.errorText.apply {
                    val cd =
                        if (isClickable) StringResources.accessibility_payment_minimum_balance_closked
                        else StringResources.accessibility_payment_minimum_balance_opened

                    val textColor = if (isClickable) context.getColor(ColorRes.dark_blueberry) else context.getColor(ColorRes.ink)
                    setTextColor(textColor)
                    contentDescription = context.getString(cd)
                }
            })

        //Current Balance
        paymentAmountState().currentBalance.observe(viewLifecycleOwner, Observer { balance ->
            binding.layoutPaymentCard.rightText.text = balance
        })

        paymentAmountState().resetInfoBoxes.observe(viewLifecycleOwner, Observer {
            showInfoBoxes()
        })

        paymentAmountState().paymentMethodUpdated.observe(viewLifecycleOwner, Observer {
            // If isForward is false, nothing changes. With the status box shown, the
            // minimum-payment label is set only when the payment is not partial, so a partial
            // payment keeps whatever text was already there. Without the box, the full-payment
            // label is used.
            if(paymentAmountState().isForward)
                if(paymentAmountState().shouldShowMinMaxStatusBox) {
                    if(paymentAmountState().isPartialPayment.not()) {
                        binding.layoutPaymentCard.contentBinding.leftText.text = this.getString(StringResources.checkout_payment_method_make_minimum_payment)
                    }
                } else {
                    binding.layoutPaymentCard.contentBinding.leftText.text = this.getString(StringResources.checkout_payment_method_make_full_payment)
                }
        })

        paymentAmountState().minMaxStatusUpdated.observe(viewLifecycleOwner, Observer {
            if(paymentAmountState().shouldShowMinMaxStatusBox) {
                // A null paid value counts as zero through orZero. With nothing paid, the box
                // shows the minimum-amount label, falling back to an empty string when minAmount
                // has no value. Any nonzero paid amount shows paidTotalTotalText instead.
                if (paymentAmountState().paid.value.orZero().isZero()) {
                    binding.layoutPaymentCard.layoutPaymentCardInfoBox.setInfoText(
                        this.getString(StringResources.checkout_payment_min_max_button_min_amount_short_label),
                        paymentAmountState().minAmount.value ?: ""
                    )


                } else {
                    binding.layoutPaymentCard.layoutPaymentCardInfoBox.setInfoText(viewLifecycleOwner,paymentAmountState().paidTotalTotalText)
                }
            }
        })

        // Registered after the other observers, and bindPayment then runs with all listeners
        // already in place.
        observePaymentState(
            amountState = paymentAmountState(),
            layoutPaymentCard = binding.layoutPaymentCard,
            scrollContainer = binding.scrollContainer,
            layoutErrorBox = binding.layoutErrorBox,
            infoBox = binding.layoutPaymentCard.layoutPaymentCardInfoBox,
        )
        bindPayment()
    }
}
