package com.raltevo.android.vhbuildertools.otheramount

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.f.DialogSize
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import com.raltevo.android.vhbuildertools.makepayment2.StateHandleViewModelFactory
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Navigator
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

// The other-amount page's calls on its model, its host screen and its helpers, under the names
// it uses.

/**
 * The page's model, kept in the host activity's store (one per make-a-payment screen), handed the
 * flow's shared model for the limits. Needs an attached activity.
 */
val OtherAmountFragment.viewModel: OtherAmountViewModel
    get() {
        val activity = requireActivity()
        val model = ViewModelProvider(
            activity.viewModelStore,
            StateHandleViewModelFactory,
            activity.defaultViewModelCreationExtras
        )[OtherAmountViewModel::class.java]
        model.amountState = amountState()
        return model
    }

/** One choice of a message dialog: its [text], an optional [description] and what it does. */
class DialogAction(val text: String, val description: String?, val action: PureAction)

/** An action of a dialog choice, run when the choice is tapped. */
class PureAction(private val block: () -> Unit) : () -> Unit {
    override fun invoke() = block()
}

/**
 * Shows [actions] as a message dialog with an optional [title]; tapping one runs its action.
 * The presenter keeps no context of its own, so the dialog is shown over the sheet this presenter
 * showed last, and nothing is shown if it never showed one. Only [DialogSize.SMALL] exists.
 */
fun BottomSheetPresenter.showDialog(
    size: DialogSize,
    cancelable: Boolean,
    title: String?,
    actions: List<DialogAction>
) {
    val context = dialog?.context ?: return
    AlertDialog.Builder(context)
        .setTitle(title)
        .setCancelable(cancelable)
        .setItems(actions.map { it.description?.let { description -> "${it.text}\n$description" } ?: it.text }.toTypedArray()) { _, which ->
            actions[which].action()
        }
        .show()
}

/** Runs [block] with the content of this one-off result the first time it is handled. */
fun <T> ResultWrapper<T>.observe(block: (T) -> Unit) {
    getContentIfNotHandled()?.let(block)
}

/** A screen view, as the make-a-payment pages log them ([AnalyticsService.trackPageView]). */
fun AnalyticsService.track(useScreenClass: Boolean?, screenClass: String, screenName: String, contentGroup: String?) =
    trackPageView(useScreenClass, screenClass, screenName, contentGroup)

/**
 * Goes on from the confirmed other amount to the payment method page. A dunning charge (a fee on
 * an account in arrears) would be checked first; nothing in the tree says how, so none is.
 */
fun NativeMakeAPaymentActivity.checkIfDunningCharge() {
    NavigationHelper.navigate(navigator, BundleKey.MAKE_A_PAYMENT_PAYMENT_METHOD)
}

/** Sets [amount] as the amount of the make-a-payment session. */
fun NativeMakeAPaymentActivity.setAmount(amount: BigDecimal) {
    MakeAPaymentViewModel.getInstance().amount = amount
}

/** The screen's [Navigator] called as a function, as the pages' listeners do. */
internal operator fun Navigator.invoke(): Navigator = this

/** The page's model ([viewModel]), called as a function by the page's observers. */
fun OtherAmountFragment.viewModel(): OtherAmountViewModel = viewModel

/** The entered amount changed: the remaining balance shown follows ([OtherAmountFragment.updateRemainingAmount]). */
fun OtherAmountFragment.onAmountChanged(amount: Double?) = updateRemainingAmount(amount)

/** The limits changed: the model checks the amount against them again and the min/max warning follows. */
fun OtherAmountFragment.updateAmountLimits() {
    viewModel.refresh()
    updateMinMaxWarning()
}

/** Closes the make-a-payment screen. */
fun OtherAmountFragment.closeScreen() {
    activity?.finish()
}

/** The page's link settings: the app's one [com.raltevo.android.vhbuildertools.config2.EnvironmentConfig], as the page holds it. */
val OtherAmountFragment.configProvider: com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
    get() = com.raltevo.android.vhbuildertools.config2.EnvironmentConfig.getInstance()

/**
 * The contact page the contact-us sheet's button opens: the config's combined URL, as the checkout's
 * sheet opens (checkout2 `EnvironmentConfig.getUrl`).
 */
fun com.raltevo.android.vhbuildertools.config2.EnvironmentConfig.webUrl(): String = getCombinedUrl()

/** Opens [url] in the app's web view ([com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView]). */
fun uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity.Companion.openUrlWebView(
    context: Context, url: String?, loginRequired: Boolean
) = com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView(context, url, loginRequired)

/** The hosting make-a-payment screen; null while detached (or under another host). */
fun OtherAmountFragment.paymentActivity(): NativeMakeAPaymentActivity? = activity as? NativeMakeAPaymentActivity

/** [NavigationHelper.navigate] (to [destination] with the slide animations) in the static form the page's listener uses. */
fun NavigationHelper.Companion.navigateWithDirection(navigator: NavigationHelper, destination: BundleKey) =
    NavigationHelper.navigate(navigator, destination)

/** NavHostFragment.findNavController (R8 name on the merged helper object). */
fun com.raltevo.android.vhbuildertools.ka.c.I(fragment: androidx.fragment.app.Fragment): androidx.navigation.NavController =
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment)

/** NavController.navigateUp (R8 name). */
fun androidx.navigation.NavController.r(): Boolean = navigateUp()
