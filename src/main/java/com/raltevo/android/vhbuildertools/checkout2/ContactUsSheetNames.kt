package com.raltevo.android.vhbuildertools.checkout2

import android.content.Context
import com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import com.raltevo.android.vhbuildertools.viewbinding.DialogBinding
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

// The payment page's contact-us sheet (DialogResultHandler) under the names its pieces use.

/** The sheet's presenter: the page's [CheckoutPaymentFragment.errorBottomSheet], which nothing else shows. */
val CheckoutPaymentFragment.dialogLauncher: BottomSheetPresenter get() = errorBottomSheet

/** The contact-us button's action (`PaymentDialogCallback(fragment)`) = [OpenUrlAction] (same page, a () -> Unit). */
typealias PaymentDialogCallback = OpenUrlAction

/** [ContactUsSheetBinder.bindContactUs] under the page's name. */
fun ContactUsSheetBinder.showSheet(
    binding: DialogBinding,
    context: HostActivity,
    presenter: BottomSheetPresenter,
    contactUsCallback: () -> Unit
) = bindContactUs(binding, context, presenter, contactUsCallback)

/** Opens [url] in the app's web view ([UrlWebViewLauncher.openUrlWebView]). */
internal fun UrlWebViewActivity.Companion.openUrlWebViewDefault(context: Context, url: String?, loginRequired: Boolean) =
    UrlWebViewLauncher.openUrlWebView(context, url, loginRequired)

/**
 * The contact page's URL [OpenUrlAction] opens = [EnvironmentConfig.getCombinedUrl]. GUESSED: the config's one
 * argument-free URL that no other caller reads (alternative base URL and path).
 */
fun EnvironmentConfig.getUrl(): String = getCombinedUrl()
