package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.mpulse.BeaconMode
import com.raltevo.android.vhbuildertools.mpulse.BeaconSettings
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorOption
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import com.raltevo.android.vhbuildertools.productmodels.BagObject as BagLine

/*
 * The calls the bag page (BagFragment and its callbacks) makes on other parts of the app under
 * the names it uses, written beside the page so those classes stay as they are.
 */

/** The customer is signed in ([AuthManager.isSignedIn]). */
fun AuthManager.isLoggedIn(): Boolean = isSignedIn()

private var bagLoginRequested = false

/**
 * Another screen asked for sign-in to happen when the bag opens next; the bag clears it when it
 * opens the login screen. The sign-in manager is a single instance, so one flag serves it.
 */
var AuthManager.loginRequested: Boolean
    get() = bagLoginRequested
    set(value) {
        bagLoginRequested = value
    }

/**
 * A sign-in is still to happen for the bag: the sign-in state's name for
 * [AuthManager.loginRequested], which the bag clears once a sign-in answered.
 */
var net.openid.appauth.AuthState.loginPending: Boolean
    get() = AuthManager.getInstance().loginRequested
    set(value) {
        AuthManager.getInstance().loginRequested = value
    }

/** How a metric's beacon is sent ([BeaconSettings.beaconMode]). */
var BeaconSettings.mode: BeaconMode?
    get() = beaconMode
    set(value) {
        beaconMode = value
    }

/** Opens [url] in the in-app web view ([UrlWebViewLauncher.openUrlWebView]). */
fun UrlWebViewActivity.Companion.launch(context: Context, url: String?, loginRequired: Boolean) =
    UrlWebViewLauncher.openUrlWebView(context, url, loginRequired)

/** The login screen's intent for [requestCode] ([LoginIntentFactory.createLoginIntent]). */
fun LoginActivity.Companion.createIntent(context: Context, requestCode: Int): Intent =
    LoginIntentFactory.createLoginIntent(context, requestCode)

/** The screen's navigator ([navigator]), as a property. */
val BaseActivity.navigator: Navigator
    get() = navigator()

/** A bag line's option SKU ([BagLine.sku9]). */
val BagLine.sku: String
    get() = sku9

/** A bag line's product details ([BagLine.productDetailsObject]). */
val BagLine.productDetails: ProductDetails2?
    get() = productDetailsObject

/** The product's name ([ProductDetails2.name]). */
val ProductDetails2.productName: String?
    get() = name

/** A variant's option SKU ([ProductVariant.sku9]). */
val ProductVariant.sku: String?
    get() = sku9

/** The promo code details last looked up for the bag ([CheckoutCartService.shippingInfo]). */
val CheckoutCartService.savedPromo: ShippingInfo?
    get() = shippingInfo

/** A promo code the bag has applied. */
class AppliedPromo(val code: String)

/**
 * The promo code the bag has applied as it is now (the loaded bag's promo code); the value is
 * null when the bag has none. A snapshot: it does not change when the bag changes later.
 */
val CheckoutCartService.appliedPromo: LiveData<AppliedPromo?>
    get() = MutableLiveData(checkoutCartData.value?.promoCode?.takeIf { it.isNotEmpty() }?.let { AppliedPromo(it) })

/**
 * Puts the promo row in or out of its loading state ([BagPageObject.promoLoading]), as while a
 * promo code is being removed.
 */
fun BagPageObject.setSelected(selected: Boolean) {
    promoLoading = selected
}

/** Sets the promo code the promo row shows as claimed ([BagPageObject.promoCodeClaimed]). */
fun BagPageObject.setQuantity(claimedCode: String?) {
    promoCodeClaimed = claimedCode
}

/** The message an info or warning row shows ([BagPageObject.infoBoxMsg]). */
val BagPageObject.message: String?
    get() = infoBoxMsg

/** The option is out of stock ([SizeColourSelectorOption.isOutOfStock]). */
fun SizeColourSelectorOption.isOutOfStock(): Boolean = isOutOfStock

/** The option's name as shown ([SizeColourSelectorOption.displayName]). */
fun SizeColourSelectorOption.displayName(): String = displayName

/**
 * Saves one of the bag line [sku] (product [sku5]) to the wish list; [callback] gets the update's
 * status. The 7-character product SKU is the start of the option SKU. [name] and [imageUrl] are the
 * line's, which the wish list looks up itself.
 */
@Suppress("UNUSED_PARAMETER")
fun WishListManager.addProduct(
    sku5: String,
    sku: String,
    name: String?,
    imageUrl: String?,
    callback: (FetchStatus) -> Unit
): Boolean = addProduct(sku5, sku.take(7), sku, "1", listener = { status ->
    (status as? FetchStatus)?.let(callback)
})

/**
 * Saves the product [sku5] to the wish list ([WishListManager.addProduct]); [listener] gets the
 * update's status. A bag line carries its option as its sku, not as [productCode], [sizeCode] and
 * [colourCode] (which the bag's lines leave unset), so the product is saved without an option.
 */
@Suppress("UNUSED_PARAMETER")
fun WishListManager.addToWishList(
    sku5: String,
    productCode: String,
    sizeCode: String?,
    colourCode: String?,
    listener: (FetchStatus) -> Unit
): Boolean = addProduct(sku5, "", "", "1", listener = { status ->
    (status as? FetchStatus)?.let(listener)
})

/**
 * The bag's start-of-checkout event: [action] is the event, [itemCount] the number of lines
 * ([EventData.quantity]) and [total] their value ([EventData.totalPrice]).
 */
fun EventData(action: String, itemCount: Int, total: Float): EventData =
    EventData(eventName = action, quantity = itemCount, totalPrice = total)

/** Back to the main screen's home page ([NavigationHelper.openHomeScreen]), as "continue shopping" goes. */
fun NavigationHelper.Companion.goToMainActivity(navigator: NavigationHelper) = NavigationHelper.openHomeScreen(navigator)

/**
 * Hands [onState] whether the customer is signed in ([AuthManager.isSignedIn]) now: the bag's checkout buttons go on
 * through it to checkout, or to the login screen first. [owner] is the page the answer belongs to.
 */
fun AuthManager.observe(owner: LifecycleOwner, onState: (Boolean) -> Unit) = onState(isSignedIn())
