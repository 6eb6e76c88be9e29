package com.raltevo.android.vhbuildertools.checkoutconfirmation

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.az.ApiRequest
import com.raltevo.android.vhbuildertools.checkout.holders.OrderItemViewHolder
import com.raltevo.android.vhbuildertools.orderitems.AddressTitleHolder
import com.raltevo.android.vhbuildertools.orderitems.AmountHolder
import com.raltevo.android.vhbuildertools.orderitems.DeliveryMethodHolder
import com.raltevo.android.vhbuildertools.orderitems.ImageHolder
import com.raltevo.android.vhbuildertools.orderitems.ItemCollectionDatesHolder
import com.raltevo.android.vhbuildertools.orderitems.ProductHolder
import com.raltevo.android.vhbuildertools.orderitems.ShopInfoHolder
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutGooglePayBinding
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutOrderDetailsBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderDateDetailsBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryEditBagBinding
import com.raltevo.android.vhbuildertools.yy.PayViaCreditRequest
import com.raltevo.android.vhbuildertools.zy.PaymentMethod
import java.math.BigDecimal

/*
 * The order confirmation adapter's names for its holders, bindings and the order's payment, joined
 * to the members the tree holds them under.
 */

/** A row's item view (the R8-renamed `itemView`, see androidx.recyclerview.widget.x). */
internal val RecyclerView.ViewHolder.a: View
    get() = itemView

/** The order total the date row shows ([AmountHolder.amount]). */
internal val AmountHolder.price: BigDecimal?
    get() = amount

/** [AddressTitleHolder.addressTitle]. */
internal val AddressTitleHolder.title: String
    get() = addressTitle

/** [AddressTitleHolder.addressContent]. */
internal val AddressTitleHolder.content: String
    get() = addressContent

/** [ShopInfoHolder.shopDistance]. */
internal val ShopInfoHolder.distance: String
    get() = shopDistance

/** [ShopInfoHolder.shopAddress]. */
internal val ShopInfoHolder.address: String
    get() = shopAddress

/** The delivery method's label, shown in preference to the method ([DeliveryMethodHolder.extraInfo]). */
internal val DeliveryMethodHolder.deliveryMethodLabel: String?
    get() = extraInfo

/** [DeliveryMethodHolder.selectedDeliveryMethod]. */
internal val DeliveryMethodHolder.deliveryMethod: String
    get() = selectedDeliveryMethod

/** [ItemCollectionDatesHolder.selectedDeliveryMethod]. */
internal val ItemCollectionDatesHolder.deliveryMethod: String
    get() = selectedDeliveryMethod

/** The bag lines that do not qualify for next-day collection ([ItemCollectionDatesHolder.unqualifyNdccItems]). */
internal val ItemCollectionDatesHolder.unqualifiedItems: List<String>
    get() = unqualifyNdccItems

/** [ImageHolder.model]. */
internal val ImageHolder.payment: PlaceOrderPayment?
    get() = model

/** Shows the card the order was paid with ([ImageHolder.bindImage]). */
internal fun ImageHolder.bindCardDetails() = bindImage()

/** [ProductHolder.model]. */
internal val ProductHolder.payment: PlaceOrderPayment?
    get() = model

/** A free-gift line ([OrderItemViewHolder.bindFreeGift]). */
internal fun OrderItemViewHolder.bindOrderItem(bagObject: BagObject?) = bindFreeGift(bagObject)

/** The credit part of the payment ([PlaceOrderPayment.payViaCreditRequest]); null when no credit was used. */
internal val PlaceOrderPayment.credit: PayViaCreditRequest?
    get() = payViaCreditRequest

/** The card part of the payment ([PlaceOrderPayment.cardAuthRequest]); null when no card was used. */
internal val PlaceOrderPayment.cardPayment: ApiRequest?
    get() = cardAuthRequest

/** The Google Pay part of the payment ([PlaceOrderPayment.digitalAuthRequest]); null when not used. */
internal val PlaceOrderPayment.googlePayPayment: PaymentMethod?
    get() = digitalAuthRequest

/** The amount paid on credit ([PayViaCreditRequest.amount]). */
internal val PlaceOrderPayment.creditAmount: BigDecimal?
    get() = payViaCreditRequest?.amount

/** The order date text ([OrderDateDetailsBinding.orderDateSubtext]). */
internal val OrderDateDetailsBinding.tvOrderDate: AppCompatTextView
    get() = orderDateSubtext

/** The order total text ([OrderDateDetailsBinding.orderTotalSubtext]). */
internal val OrderDateDetailsBinding.tvOrderAmount: AppCompatTextView
    get() = orderTotalSubtext

/** [CheckoutOrderDetailsBinding.titleText]. */
internal val CheckoutOrderDetailsBinding.tvOrderDetailsTitle: AppCompatTextView
    get() = titleText

/** [CheckoutOrderDetailsBinding.subtitleText]. */
internal val CheckoutOrderDetailsBinding.tvOrderDetailsSubtext: AppCompatTextView
    get() = subtitleText

/** [OrderSummaryEditBagBinding.editBagButton]. */
internal val OrderSummaryEditBagBinding.editBag: AppCompatButton
    get() = editBagButton

/** [CheckoutGooglePayBinding.orderGpayText]. */
internal val CheckoutGooglePayBinding.tvGooglePay: AppCompatTextView
    get() = orderGpayText

/** The screen hosting the confirmation page, for its finish and home navigation; null once detached. */
internal val com.raltevo.android.vhbuildertools.checkout2.CheckoutOrderConfirmationFragment.baseActivity: uk.co.ralvavio.nbrownapp.screens.base.BaseActivity?
    get() = activity as? uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
