/*
 * Lets the user type a custom payment amount, checks it against the view model's minimum and
 * maximum, and shows the remaining balance and a coloured info box before a confirmation sheet
 * hands off to the hosting activity. Each text change writes `enteredAmount`. Observers of
 * `enteredAmount` recompute the remaining balance. A counter, `amountStep`, is bumped and posted
 * with a delayed `DebounceRunnable`. Two buttons bypass the typed amount: pay-in-full calls
 * `executePayment` and one-time payment calls `makeOneTimePayment`. `paymentResult` then routes to
 * refund or confirmation. `onCreateView` must run before `onViewCreated`, and `analyticsService`
 * must be assigned before `onViewCreated` ends.
 */
package com.raltevo.android.vhbuildertools.otheramount

import com.raltevo.android.vhbuildertools.makepayment2.makePaymentActivity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import com.raltevo.android.vhbuildertools.injection.ColorResources
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.cart.DecimalInputFilter
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.show
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.viewbinding.ConfirmationBottomSheetBinding
import com.raltevo.android.vhbuildertools.viewbinding.OtherAmountBinding
import com.raltevo.android.vhbuildertools.tasks.DebounceRunnable
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentDirections

class OtherAmountFragment : BaseFragment() {

    init {
        RemoteConfig.getInstance()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: OtherAmountBinding
    /**
     * Inflated once per view with no parent and reused each time the sheet is shown, so
     * updateMinMaxWarning can write its info box even while the sheet is hidden.
     */
    lateinit var otherAmountConfirmationBottomSheet: ConfirmationBottomSheetBinding
    /**
     * Never assigned in this class; it must be set before onViewCreated, which calls track on it.
     */
    lateinit var analyticsService: AnalyticsService

    /**
     * Incremented on every text change and passed, together with this fragment, to each delayed
     * DebounceRunnable.
     */
    internal var amountStep = INITIAL_STATE
    internal val bottomSheetHelper = BottomSheetPresenter()
    /**
     * A separate presenter from bottomSheetHelper, used only for dialogEvent dialogs.
     */
    private val dialogHelper = BottomSheetPresenter()
    private val inputFormatter = ContactUsSheetBinder()
    private val configProvider: EnvironmentConfig = EnvironmentConfig.getInstance()
    /**
     * Delay in milliseconds before each posted DebounceRunnable runs.
     */
    internal val debounceDelayMs = 1000L
    internal val zeroPrefix = "0."

    /**
     * The paymentOptions footer serves as this screen's root layout.
     */
    override val rootLayout: RelativeLayout
        get() = binding.paymentOptions.footer.footerLayout

    /**
     * Does nothing unless the entered amount is above zero; null counts as 0.0. Warnings are
     * refreshed first so the sheet's info box matches the current amount.
     */
    fun showConfirmationSheet() {
        if ((viewModel.enteredAmount.value ?: 0.0)  > 0.0) {
            updateMinMaxWarning()
            bottomSheetHelper.show(
                otherAmountConfirmationBottomSheet,
                requireContext(),
                cancelable = false
            )

            // The title is set after show(), on the same reused binding.
            otherAmountConfirmationBottomSheet.header.titleText.text = getString(StringResources.are_you_sure)
            otherAmountConfirmationBottomSheet.cancelButton.setOnClickListener {
                bottomSheetHelper.dismiss()
            }

            // Confirm dismisses the sheet first. The safe cast means nothing further happens if
            // the host is not a NativeMakeAPaymentActivity.
            otherAmountConfirmationBottomSheet.confirmButton.setOnClickListener {
                bottomSheetHelper.dismiss()
                (activity as? NativeMakeAPaymentActivity)?.checkIfDunningCharge()
            }

            // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 stays 0.1.
            // The formatted text is what the user sees.
            viewModel.makePayment.amount = BigDecimal.valueOf(viewModel.enteredAmount.value ?: 0.0)
            // Stays null when makePaymentActivity or its textFormatter is null; this uses the
            // BigDecimal(double) constructor rather than valueOf.
            viewModel.makePayment.formattedAmount = makePaymentActivity?.textFormatter?.let {
                it.format(BigDecimal(viewModel.enteredAmount.value ?: 0.0), it.locale)
            }
        }
    }

    /**
     * Remaining is maximum minus the entered amount, or the whole maximum for null. Example:
     * maximum 120.00 and entered 45.5 give 74.50. An entered 130 gives -10.00, because nothing
     * clamps the result.
     */
    fun updateRemainingAmount(newEnteredAmount: Double?) {
        val remainingAmount: BigDecimal = if (newEnteredAmount != null) {
            viewModel.maximumAmount.subtract(BigDecimal(newEnteredAmount))
        } else {
            viewModel.maximumAmount
        }

        // Without a formatter, the text is the currency-symbol string followed by two decimals,
        // formatted in the default locale.
        val text = makePaymentActivity?.textFormatter?.let { it.format(remainingAmount, it.locale) } ?:
        (getString(StringResources.currency_symbol) + String.format("%.2f", remainingAmount))

        viewModel.makePayment.remainingBalanceText = text

        binding.paymentOptions.remainingAmountText.text = text
    }

    /**
     * Classifies the entered amount against the limits. Example with min 5 and max 100: 2 gives
     * LESS_THAN_MIN, 5 gives MIN, 50 gives BETWEEN_MIN_AND_MAX, 100 gives MAX and 150 gives
     * MORE_THAN_MAX. Minimum checks come first, so when min equals max an exact match is MIN.
     */
    fun updateMinMaxWarning() {
        val enteredAmount = viewModel.enteredAmount.value
        val tempAlert: AmountRangeState?

        tempAlert = if (enteredAmount != null && BigDecimal(enteredAmount) != BigDecimal(0)) {
            when {
                // compareTo ignores scale, so 5.0 and 5.00 compare as equal.
                BigDecimal.valueOf(enteredAmount).compareTo(viewModel.minimumAmount) < 0 -> {
                    AmountRangeState.LESS_THAN_MIN
                }

                BigDecimal.valueOf(enteredAmount).compareTo(viewModel.minimumAmount) == 0 -> {
                    AmountRangeState.MIN
                }

                BigDecimal.valueOf(enteredAmount).compareTo(viewModel.maximumAmount) < 0 -> {
                    AmountRangeState.BETWEEN_MIN_AND_MAX
                }

                BigDecimal.valueOf(enteredAmount).compareTo(viewModel.maximumAmount) == 0 -> {
                    AmountRangeState.MAX
                }

                else -> {
                    AmountRangeState.MORE_THAN_MAX
                }
            }
        } else {
            null
        }

        tempAlert?.let { state ->
            when (state) {
                // Below the minimum still allows continuing; only the warning background and text
                // change.
                AmountRangeState.LESS_THAN_MIN -> {
                    viewModel.canContinue.value = true
                    binding.infoBox.root.visibility = View.VISIBLE
                    binding.infoBox.setText(
                        getString(StringResources.less_than_min_payment_desc))
                    binding.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_warning)

                    // Each branch mirrors the screen's message onto the confirmation sheet's info
                    // box, so both show the same text.
                    otherAmountConfirmationBottomSheet.infoBox.setText(
                        getString(StringResources.less_than_min_payment_desc))

                    otherAmountConfirmationBottomSheet.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_warning)
                }

                AmountRangeState.MIN -> {
                    viewModel.canContinue.value = true
                    binding.infoBox.root.visibility = View.VISIBLE
                    binding.infoBox.setText(
                        getString(StringResources.minimum_payment_warning_text))
                    binding.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_warning)

                    otherAmountConfirmationBottomSheet.infoBox.setText(
                        getString(StringResources.minimum_payment_warning_text))

                    otherAmountConfirmationBottomSheet.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_warning)
                }

                AmountRangeState.BETWEEN_MIN_AND_MAX -> {
                    viewModel.canContinue.value = true
                    binding.infoBox.root.visibility = View.VISIBLE
                    binding.infoBox.setText(
                        getString(StringResources.between_min_and_max_payment_desc))
                    binding.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_blue)

                    otherAmountConfirmationBottomSheet.infoBox.setText(
                        getString(StringResources.between_min_and_max_payment_desc))

                    otherAmountConfirmationBottomSheet.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_blue)
                }

                AmountRangeState.MAX -> {
                    viewModel.canContinue.value = true
                    binding.infoBox.root.visibility = View.VISIBLE
                    binding.infoBox.setText(
                        getString(StringResources.current_payment_advise_text))
                    binding.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_green)

                    otherAmountConfirmationBottomSheet.infoBox.setText(
                        getString(StringResources.current_payment_advise_text))

                    otherAmountConfirmationBottomSheet.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_green)
                }

                // MORE_THAN_MAX is the only range state that disables Continue.
                AmountRangeState.MORE_THAN_MAX -> {
                    viewModel.canContinue.value = false
                    binding.infoBox.root.visibility = View.VISIBLE
                    binding.infoBox.setText(
                        getString(StringResources.more_than_max_payment_desc))
                    binding.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_alert)

                    otherAmountConfirmationBottomSheet.infoBox.setText(
                        getString(StringResources.more_than_max_payment_desc))

                    otherAmountConfirmationBottomSheet.infoBox.root.background =
                        com.raltevo.android.vhbuildertools.p.a.a(requireContext(), DrawableRes.info_box_background_alert)
                }
            }
        } ?: run {
            // Reached for null or zero amounts: Continue is disabled and the info box is hidden.
            viewModel.canContinue.value = false
            binding.infoBox.root.visibility = View.GONE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = OtherAmountBinding.inflate(inflater, container, false)
        // The sheet is inflated from the fragment's context, not the container, because it is
        // shown in a bottom sheet rather than in this layout.
        otherAmountConfirmationBottomSheet =
            ConfirmationBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

        // Lets data-binding expressions observe LiveData and refresh with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this@OtherAmountFragment

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is bound before refresh so bound views see the refreshed values.
        binding.viewModel = viewModel
        viewModel.refresh()
        binding.continueButton.setOnClickListener {
            showConfirmationSheet()
        }

        binding.clearButton.visibility = View.VISIBLE
        binding.clearButton.setOnClickListener {
            viewModel.resetAmount()
        }

        // Assigning the array replaces any filters already on the field with this single
        // DecimalInputFilter.
        binding.amountInput.filters = arrayOf<InputFilter>(DecimalInputFilter(2))
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A typed amount takes precedence, so any preset selection and its balance text are
            // cleared. Empty text maps enteredAmount to null, which updateMinMaxWarning later
            // treats as no amount.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()

                if (viewModel.makePayment.selectedAmount.isNotEmpty()) {
                    viewModel.makePayment.selectedAmount = ""
                    viewModel.makePayment.remainingBalanceText = ""
                    viewModel.makePayment.selectedAmountValue.set(0.0)
                }

                if (text.isNotEmpty()) {
                    binding.infoBox.root.visibility = View.VISIBLE

                    viewModel.enteredAmount.value = text.toDouble()
                } else {
                    viewModel.enteredAmount.value = null
                }
                // The amount is checked against the limits (info box, Continue) once typing pauses.
                amountStep++
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(DebounceRunnable(this@OtherAmountFragment, amountStep, 1), debounceDelayMs)
            }
        })

        // The remaining balance stays blank until enteredAmount's observer first fires.
        binding.paymentOptions.remainingAmountText.text = ""

        // One-time payment clears the typed amount but forces Continue on.
        binding.paymentOptions.oneTimePaymentButton.setOnClickListener {
            viewModel.canContinue.value = true
            viewModel.enteredAmount.value = null
            viewModel.makeOneTimePayment(true)
        }

        binding.paymentOptions.payFullAmountButton.setOnClickListener {
            viewModel.canContinue.value = true
            viewModel.enteredAmount.value = null

            // setScale(2) with no rounding mode throws ArithmeticException if the maximum has more
            // than two decimals. 120.5 becomes "120.50".
            viewModel.makePayment.selectedAmount = viewModel.maximumAmount.setScale(2).toString()
            updateRemainingAmount(null)

            // The if has no braces, so only the paymentDate assignment is conditional;
            // executePayment always runs.
            if (viewModel.maximumDateTime.value != null)

                viewModel.makePayment.paymentDate = viewModel.maximumDateTime.value

            viewModel.executePayment()
        }

        // The limitsChanged observer only writes a debug log.
        viewModel.limitsChanged.observe(viewLifecycleOwner) {
            Log.d(
                "UPDASTED",
                "uPDATED"
            )
        }

        // Only an explicit false turns the box amber; true or null restore the normal background.
        viewModel.isAmountValid.observe(viewLifecycleOwner) { amountValue ->
            if (amountValue == false) {
                binding.textInputLayout.boxBackgroundColor =
                    resources.getColor(ColorResources.form_background_amber)
            } else {
                binding.textInputLayout.boxBackgroundColor =
                    resources.getColor(ColorResources.form_background)
            }
        }

        // Runs for every enteredAmount change, including null. For a protected payment the amount
        // is forwarded to the activity only when it is non-null. The remaining balance is
        // recomputed every time.
        viewModel.enteredAmount.observe(viewLifecycleOwner) {
            if (viewModel.makePayment.selectedAmount.isNotEmpty()) {
                viewModel.makePayment.selectedAmount = ""
                viewModel.makePayment.remainingBalanceText = ""
                viewModel.makePayment.selectedAmountValue.set(0.0)
            }
            if (viewModel.isProtectedPayment) {
                viewModel.enteredAmount.value?.let { amount ->
                    (activity as? NativeMakeAPaymentActivity)?.setAmount(
                        BigDecimal(amount)
                    )
                }
            }
            val newEnteredAmount = viewModel.enteredAmount.value
            updateRemainingAmount(newEnteredAmount)
        }

        viewModel.canContinue.observe(viewLifecycleOwner) {
            // A null canContinue disables the button.
            binding.continueButton.isEnabled = it == true
        }

        viewModel.paymentResult.observe(viewLifecycleOwner) {
            // Handles each result wrapped in the paymentResult event.
            it.observe {

                // For a protected payment, paymentScheduled is set true here, so the
                // goToConfirmation branch below is skipped for it.
                if (viewModel.isProtectedPayment) {
                    viewModel.makePaymentOutcome.outcomeMessage = null
                    viewModel.paymentScheduled.value = true
                }
                // A negative amount navigates to the refund screen. Otherwise confirmation is
                // shown only when paymentScheduled is exactly false; null skips it.
                if (viewModel.enteredAmountValue.value  < BigDecimal(0)) {
                    val action = NativeMakeAPaymentDirections.actionOtherToRefund()
                    findNavController().navigate(action)
                } else if (viewModel.paymentScheduled.value == false) {
                    viewModel.goToConfirmation()
                }
            }
        }

        // The event value is a string resource id, shown in a small dialog with one action that
        // dismisses it.
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            dialogHelper.showDialog(
                    com.raltevo.android.vhbuildertools.f.DialogSize.SMALL,
                    false,
                    null,
                    listOf(
                            DialogAction(
                                    getString(it),
                                    null,
                                    PureAction(dialogHelper::dismiss)
                            )
                    )
            )
        }

        // Tracked each time the view is created, so recreating the view records another event.
        analyticsService.track(null, "Make Payment Page", "Other Amount", null)
    }

    companion object {
        /**
         * Starting value of amountStep before any text change.
         */
        const val INITIAL_STATE = 0
    }
}
