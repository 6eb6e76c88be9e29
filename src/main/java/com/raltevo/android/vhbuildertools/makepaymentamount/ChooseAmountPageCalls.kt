package com.raltevo.android.vhbuildertools.makepaymentamount

import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import androidx.databinding.ViewDataBinding
import com.raltevo.android.vhbuildertools.makepayment2.paymentActivity
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Navigator
import java.math.BigDecimal
import java.math.RoundingMode
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

// The choose-amount page's calls on its model, its host screen and its helpers, under the names
// it and its listeners use.

/** The page's model: the flow's shared [PaymentAmountState]. */
fun ChooseAmountFragment.getViewModel(): PaymentAmountState = amountState()

/** [getViewModel], the name the page's listeners use. */
fun ChooseAmountFragment.amountViewModel(): PaymentAmountState = amountState()

/** The page's analytics ([ChooseAmountFragment.analyticsService]). */
val ChooseAmountFragment.analytics: AnalyticsService
    get() = analyticsService

/** A formatter for the amounts the page reports; needs an attached page. */
val ChooseAmountFragment.amountFormatter: AmountFormatter
    get() = AmountFormatter(requireContext())

/** [amount] to two decimals after [currencySymbol], e.g. "£25.00". */
fun AmountFormatter.format(amount: BigDecimal, currencySymbol: String): String =
    currencySymbol + amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

/** The binding's root view (ViewDataBinding's mRoot, private to it). */
val ViewDataBinding.mRoot: View
    get() = root

/** Leaving the flow part-way: asks first, with the screen's exit sheet. */
fun NativeMakeAPaymentActivity.closePaymentFlow() = configureCloseBottomSheet()

/** The screen's [Navigator] called as a function, as the page's listeners do. */
internal operator fun Navigator.invoke(): Navigator = this

/** Builds the page's model on first use of the page's lazy ([ChooseAmountFragment.getViewModel]). */
class ViewModelInitializer(private val fragment: ChooseAmountFragment) : () -> PaymentAmountState {
    override fun invoke(): PaymentAmountState = fragment.amountState()
}

/** Offered amounts changed: the shown amounts follow. */
class AmountOptionsObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** Another option chosen: the shown amounts follow. */
class SelectedAmountOptionObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** The minimum accepted or not: the shown amounts follow. */
class AcceptMinAmountObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** The statement balance accepted or not: the shown amounts follow. */
class AcceptPrintStatementObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** The model's loading state, shown by the main screen's shared loading flag; null leaves it. */
class LoadingObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Boolean?)?.let { fragment.sharedViewModel().isLoading.k(it) }
    }
}

/** Opens the page the model asks for, once; nothing without a host screen. */
class NavigationEventObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val destination = (value as ResultWrapper<*>?)?.getContentIfNotHandled() as BundleKey? ?: return
        fragment.paymentActivity?.navigator?.let { NavigationHelper.navigate(it, destination) }
    }
}
