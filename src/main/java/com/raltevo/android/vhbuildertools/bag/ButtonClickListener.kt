/*
 * Handles clicks on the promo code controls of a PaymentCompanionHolder row and picks its
 * behaviour from the action number given at construction. Action 0 submits the typed code as an
 * add request, and action 1 sends a delete request for the applied code. Any other value shows the
 * promo terms or, when there are none, re-applies the applied code through the view model. Add and
 * delete requests are sent only when no promo request is in progress; each one is stored as
 * lastPromoRequest and passed to the session validator with a PromoRequestCallback.
 */
package com.raltevo.android.vhbuildertools.bag

import android.app.Activity
import android.view.View
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.hilt.HiltComponentManager
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.promoaction.DeliveryMethod
import com.raltevo.android.vhbuildertools.promoaction.PromoType

class ButtonClickListener(val host: PaymentCompanionHolder, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        host.apply {
            when (action) {
                0 -> {
                    // The view's context is unwrapped and cast to Activity so the keyboard can be
                    // hidden before the request goes out.
                    ActivityUtils.hideKeyboard(HiltComponentManager.unwrapContext(view.context) as Activity)
                    // Removes surrounding whitespace from the typed code before it is sent.
                    val code = binding.promoCodeInput.text?.trim().toString()
                    val fragment = (bagOptions as ActionHandler).fragment

                    val deliveryRequest = DeliveryRequest(
                        code,
                        DeliveryMethod.ADD.value,
                        fragment.cartRepository.deliveryMode,
                        PromoType.REACTIVE.value
                    )
                    if (!fragment.isPromoRequestInProgress) {
                        fragment.viewModel.lastPromoRequest = deliveryRequest
                        fragment.sessionValidator.validate(fragment.r(), PromoRequestCallback(fragment, deliveryRequest))
                    }

                    // resetPromo is called whether or not the request was sent.
                    resetPromo()

                }
                1 -> {
                    val fragment = (bagOptions as ActionHandler).fragment
                    // Uses the code currently applied in the cart repository, or an empty string
                    // when none is applied.
                    val code = fragment.cartRepository.appliedPromo.d()?.promoCode ?: ""
                    val deliveryRequest = DeliveryRequest(
                        code,
                        DeliveryMethod.DELETE.value,
                        fragment.cartRepository.deliveryMode,
                        PromoType.REACTIVE.value
                    )
                    if (!fragment.isPromoRequestInProgress) {
                        fragment.viewModel.lastPromoRequest = deliveryRequest
                        fragment.sessionValidator.validate(fragment.r(), PromoRequestCallback(fragment, deliveryRequest))
                    }
                    return
                }
                else -> {
                    val fragment = (bagOptions as ActionHandler).fragment
                    // Terms text takes priority. The applied code is re-sent only when there is no
                    // description, and nothing happens if that code is null or empty.
                    if (fragment.cartRepository.promoInfo?.description != null) {
                        fragment.cartRepository.promoInfo?.description?.let { terms ->
                            fragment.termsDialog.show(
                                fragment.requireContext(),
                                terms,
                                fragment.u().getString(StringResources.promo_code_t_and_c_title)
                            )
                        }
                    } else {
                        val code = fragment.cartRepository.appliedPromo.d()?.promoCode
                        if (!code.isNullOrEmpty()) {
                            val deliveryRequest = DeliveryRequest(
                                code,
                                DeliveryMethod.ADD.value,
                                fragment.cartRepository.deliveryMode,
                                PromoType.REACTIVE.value
                            )
                            fragment.viewModel.applyPromoCode(code, deliveryRequest, false, true)
                        }
                    }
                    return
                }
            }

        }
    }
}
