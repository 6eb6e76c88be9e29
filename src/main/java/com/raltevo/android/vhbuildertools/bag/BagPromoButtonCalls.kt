package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import androidx.lifecycle.LiveData
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.signin2.AuthManager

/*
 * The calls the promo row's buttons (ButtonClickListener) and the promo answer's observer
 * (PromoCodeResultHandler) make under the names they use.
 */

/** The new bag list's row actions ([BagAdapterActionHandler]), which the promo row's options are. */
typealias ActionHandler = BagAdapterActionHandler

/** What runs once the customer's session was checked for a promo request ([PromoApplyConfirmHandler]). */
internal typealias PromoRequestCallback = PromoApplyConfirmHandler

/** The bag a promo request is made against ([CheckoutCartService.cartId]), a promo request's third field. */
val CheckoutCartService.deliveryMode: String?
    get() = cartId()

/** The promo code details last looked up for the bag ([CheckoutCartService.shippingInfo]). */
val CheckoutCartService.promoInfo: ShippingInfo?
    get() = shippingInfo

/** The promo's terms: the text the service sends as its description ([ShippingInfo.label]). */
val ShippingInfo.description: String?
    get() = label

/** The applied promo's code ([AppliedPromo.code]). */
val AppliedPromo.promoCode: String
    get() = code

/** The live value (LiveData.getValue), under its shrunk name. */
internal fun <T> LiveData<T>.d(): T? = value

/** A promo request of the page waits for its answer ([promoApplyInProgress]). */
val BagFragment.isPromoRequestInProgress: Boolean
    get() = promoApplyInProgress

/** Checks the customer's session before a promo request ([BagFragment.loginUserHelper]). */
val BagFragment.sessionValidator: AuthManager
    get() = loginUserHelper

/** [onState] gets whether the customer is signed in (a promo code needs a customer's bag). */
@Suppress("UNUSED_PARAMETER")
fun AuthManager.validate(context: Context?, onState: (Boolean) -> Unit) = onState(isLoggedIn())

/** The sheet the promo's terms show in ([BagFragment.bottomSheetPresenter]). */
val BagFragment.termsDialog: BottomSheetPresenter
    get() = bottomSheetPresenter

/** Shows [text] headed [title] in a text sheet ([BottomSheetPresenter.showTextSheet]). */
fun BottomSheetPresenter.show(context: Context, text: String, title: String) = showTextSheet(context, text, title)

/**
 * Applies the promo code of [request] again ([BagViewModel.applyPromo] with the page's form of it); its
 * details are then looked up, and shown when [showDescription].
 */
fun BagViewModel.applyPromoCode(code: String, request: DeliveryRequest, showDialog: Boolean, showDescription: Boolean) =
    applyPromo(code, ShippingInfo(request.promoCode, request.method, request.cartId, request.type), showDialog, showDescription)

/** The promo's code as its details name it ([ShippingInfo.promoCode]): the promo row's claimed code. */
val ShippingInfo.title: String?
    get() = promoCode

/** The page's loading state ([BagViewModel.loading]), which a promo answer ends. */
val BagViewModel.promoLoadingEvent: com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<Boolean>>
    get() = loading

/**
 * A promo answer for [code] (an [action] of ADD or DELETE) reached the page: the promo row and
 * the total are redrawn with its [message] ([BagFragment.performSearch]). An answer without details
 * (a request the bag service carried out, whose details were not found) shows the bag's applied code
 * as its own message.
 */
fun BagFragment.onItemAdded(code: String?, action: String?, message: String?) {
    val claimed = code ?: cartRepository.appliedPromo.value?.code
    performSearch(claimed, action.orEmpty(), message ?: claimed.orEmpty())
}
