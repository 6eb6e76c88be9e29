package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo

/*
 * The bag page's promo-code calls under the names its confirmation handler
 * (PromoApplyConfirmHandler) uses.
 */

/**
 * Redraws the promo row for the promo [request] about to be sent: [BagFragment.OnPromoResult]
 * with the request as the page builds it (code, action, bag and source).
 */
fun BagFragment.handleItemChange(request: DeliveryRequest) =
    OnPromoResult(ShippingInfo(request.promoCode, request.method, request.cartId, request.type))

/** A promo request of the page waits for its confirmation ([BagViewModel.promoApplyInProgress]). */
var BagFragment.promoApplyInProgress: Boolean
    get() = viewModel.promoApplyInProgress
    set(value) {
        viewModel.promoApplyInProgress = value
    }

/** The page is attached ([BagFragment.F], isAdded), so a promo answer may redraw it. */
fun BagFragment.isFragmentReady(): Boolean = F()

/** What a promo request did ([DeliveryRequest.getMethod]), as the promo request observer (BagPromoResultHandler) reads it. */
val DeliveryRequest.addressId: String
    get() = method

/** A promo request's code ([DeliveryRequest.getPromoCode]), as BagPromoResultHandler reads it. */
val DeliveryRequest.postcode: String
    get() = promoCode
