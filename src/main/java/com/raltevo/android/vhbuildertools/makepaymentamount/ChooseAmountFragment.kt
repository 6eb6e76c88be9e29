/*
 * Runs the screen where the user picks a payment amount. onCreateView inflates the data binding.
 * onViewCreated then hands the view model to the binding, calls setUp, attaches numbered click
 * listeners and observers on the view model's live values, and logs a page view.
 * updateAmountDisplay reads the view model's two acceptance flags to work out the header amount
 * and the preview amount, and writes both into the shared paymentDetails. binding is lateinit, so
 * nothing that touches it may run before onCreateView.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.makepayment2.getPaymentActivity
import com.raltevo.android.vhbuildertools.makepayment2.getAmountFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.databinding.FragmentMakeAPaymentChooseAmountBinding
import com.raltevo.android.vhbuildertools.databindingruntime.ViewDataBinding
import java.math.BigDecimal
import javax.inject.Inject

class ChooseAmountFragment : BaseFragment() {

    /**
     * Reads through binding, so it is only valid after onCreateView has assigned it.
     */
    override fun getContentLayout(): RelativeLayout = binding.sectionHeader.content.contentLayout

    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMakeAPaymentChooseAmountBinding

    /**
     * Field-injected; it must be populated before onViewCreated, which uses it to record the page
     * view.
     */
    @Inject
    lateinit var analyticsService : AnalyticsService

    /**
     * Kotlin lazy: ViewModelInitializer runs on the first read of the value, and the result is
     * cached for this fragment instance.
     */
    private val viewModelLazy = lazy(ViewModelInitializer(this))
    internal val stateHolder = BottomSheetPresenter()

    internal val eventBus = ContactUsSheetBinder()

    /**
     * Both are fetched once, when the fragment object is constructed, through each factory's
     * getInstance.
     */
    private val paymentRepository: EnvironmentConfig = PaymentLinkFactory.getInstance()
    private val priceCalculator: AnalyticsTracker = TrackerProvider.getInstance()

    /**
     * Picks the header amount by priority. acceptMinAmount wins over acceptPrintStatement, and a
     * null flag counts as false because of the == true checks. Example with selected 100.00 and
     * min 25.00: with acceptMinAmount set it shows 75.00 and previews 25.00; with only
     * acceptPrintStatement set it shows 0 and previews 100.00; with neither it shows 100.00 and
     * previews 0 with empty text.
     */
    fun updateAmountDisplay() {
        val newDisplayedValue: BigDecimal = when {
            getViewModel().acceptMinAmount.getValue() == true -> getViewModel().selectedAmount.subtract(getViewModel().minAmount)
            getViewModel().acceptPrintStatement.getValue() == true -> BigDecimal.ZERO
            else -> getViewModel().selectedAmount
        }

        //  Use the activity's formatter when there is one, otherwise prefix the currency symbol
        val convertedValue = getPaymentActivity()?.getAmountFormatter()?.run {
            // Fallback example: 12.5 renders as the currency symbol followed by 12.50, formatted
            // with the default locale.
            format(newDisplayedValue, currency)
        } ?: "${getString(StringResources.currency_symbol)}${"%.2f".format(newDisplayedValue)}"

        // The same string goes to the shared paymentDetails and to the header text, so the two
        // stay in step.
        getViewModel().paymentDetails.displayedAmount = convertedValue
        binding.sectionHeader.amountText.text = convertedValue

        // Set preview amount values
        when {
            getViewModel().acceptMinAmount.getValue() == true ->
            {
                getViewModel().paymentDetails.previewAmount =
                    getViewModel().minAmount
                // Null when there is no payment activity or formatter; unlike the header amount,
                // this branch has no string fallback.
                getViewModel().paymentDetails.previewAmountText =
                    getPaymentActivity()?.getAmountFormatter()?.run {
                        format(
                            getViewModel().minAmount,
                            currency
                        )
                    }
            }
            getViewModel().acceptPrintStatement.getValue() == true ->
            {
                getViewModel().paymentDetails.previewAmount =
                    getViewModel().selectedAmount
                getViewModel().paymentDetails.previewAmountText =
                    getPaymentActivity()?.getAmountFormatter()?.run {
                        format(
                            getViewModel().selectedAmount,
                            currency
                        )
                    }
            }
            else -> {
                getViewModel().paymentDetails.previewAmount =
                    BigDecimal(0)
                // Empty rather than null here, unlike the formatter branches above.
                getViewModel().paymentDetails.previewAmountText =
                    ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass result is discarded; the view returned is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_make_a_payment_choose_amount, container, false, null) as FragmentMakeAPaymentChooseAmountBinding
        // Ties the binding's live-data updates to the view's lifecycle rather than the fragment's,
        // so they stop when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.mRoot
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Delegates all saving to the view model; nothing is written into outState here.
        getViewModel().saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound and set up before any listener or observer is attached, so the
        // callbacks below find it ready.
        binding.setViewModel(getViewModel())
        getViewModel().setUp()
        binding.iconTwo.visibility = View.VISIBLE
        // Every MakePaymentClickListener shares this fragment and is told apart by the number
        // passed: 0 to 5 for the layouts and buttons, and 6 for iconTwo.
        binding.iconTwo.setOnClickListener(MakePaymentClickListener(this, 6))
        binding.iconOne.visibility = View.GONE
        binding.layoutTop.setOnClickListener(MakePaymentClickListener(this, 0))
        binding.layoutMiddle.setOnClickListener(MakePaymentClickListener(this, 1))
        binding.layoutBottom.setOnClickListener(MakePaymentClickListener(this, 2))
        binding.sectionHeader.layoutMiddle.setOnClickListener(MakePaymentClickListener(this, 3))
        binding.sectionHeader.button.setOnClickListener(MakePaymentClickListener(this, 4))
        binding.button.setOnClickListener(MakePaymentClickListener(this, 5))
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and registered afresh on each onViewCreated, which avoids duplicate callbacks.
        getViewModel().amountOptions.observe(getViewLifecycleOwner(), FunctionObserverAdapter(AmountOptionsObserver(this)))
        getViewModel().selectedAmountOption.observe(getViewLifecycleOwner(), FunctionObserverAdapter(SelectedAmountOptionObserver(this)))
        getViewModel().acceptMinAmount.observe(getViewLifecycleOwner(), FunctionObserverAdapter(AcceptMinAmountObserver(this)))
        getViewModel().acceptPrintStatement.observe(getViewLifecycleOwner(), FunctionObserverAdapter(AcceptPrintStatementObserver(this)))
        getViewModel().isLoading.observe(getViewLifecycleOwner(), FunctionObserverAdapter(LoadingObserver(this)))
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), FunctionObserverAdapter(NavigationEventObserver(this)))

        // Recorded once per view creation, so coming back to the screen after its view was
        // destroyed logs another page view.
        analyticsService.trackPageView(null, "Make Payment Page","Choose Amount","Make A Payment Page")
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
