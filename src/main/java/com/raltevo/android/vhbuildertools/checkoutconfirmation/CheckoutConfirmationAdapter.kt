/*
 * Fills a list of order-confirmation rows from the ConfirmationDetailsObject entries, choosing one
 * holder and layout for each entry's itemType. g creates a holder for a type code and hands it the
 * constructor values it needs (price, address text, delivery method, payment details). f then
 * fills each holder's views, choosing the branch by the holder's runtime class rather than by the
 * type code. The result is the same because each holder class comes from only one type code,
 * except ReturnsViewHolder, which also catches unknown codes. Only order-item rows read the
 * per-position entry; every other row shows values fixed at construction.
 */
package com.raltevo.android.vhbuildertools.checkoutconfirmation

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.checkout.holders.OrderItemViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.ReturnsViewHolder
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPresenterHolderC
import com.raltevo.android.vhbuildertools.checkoutlistener.CheckoutPresenterListenerD
import com.raltevo.android.vhbuildertools.composeui.markTextViewSensitive
import com.raltevo.android.vhbuildertools.confirmation.ConfirmationDetailsObject
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.orderitems.AddressTitleHolder
import com.raltevo.android.vhbuildertools.orderitems.AmountHolder
import com.raltevo.android.vhbuildertools.orderitems.ClickableLinkSpan
import com.raltevo.android.vhbuildertools.orderitems.ContinueShoppingHolder
import com.raltevo.android.vhbuildertools.orderitems.DeliveryMethodHolder
import com.raltevo.android.vhbuildertools.orderitems.ImageHolder
import com.raltevo.android.vhbuildertools.orderitems.ItemCollectionDatesHolder
import com.raltevo.android.vhbuildertools.orderitems.OrderItemHolder
import com.raltevo.android.vhbuildertools.orderitems.PlainBindingHolder
import com.raltevo.android.vhbuildertools.orderitems.ProductHolder
import com.raltevo.android.vhbuildertools.orderitems.ShopInfoHolder
import com.raltevo.android.vhbuildertools.orderitems.SimpleBindingHolder
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import com.raltevo.android.vhbuildertools.viewbinding.BagUnlimitedDeliveryBinding
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutGooglePayBinding
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutOrderDetailsBinding
import com.raltevo.android.vhbuildertools.viewbinding.ContinueShoppingBinding
import com.raltevo.android.vhbuildertools.viewbinding.ImageItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemCollectionBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemOrderSummaryFreeGiftProductBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderDateDetailsBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryEditBagBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryProductBinding
import com.raltevo.android.vhbuildertools.viewbinding.ShopInfoBinding
import com.raltevo.android.vhbuildertools.viewbinding.SimpleItemBinding
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * addressContent is used both for the address row and for the shop address on the shop-info row.
 * The entry list is read by index on every call and is never changed here, so its order is the row
 * order.
 */
internal class CheckoutConfirmationAdapter(
    private val confirmationDetails: List<ConfirmationDetailsObject>,
    private val email: String,
    private val price: BigDecimal?,
    private val addressTitle: String,
    private val addressContent: String,
    private val selectedDeliveryMethod: String,
    private val deliveryMethodLabel: String?,
    private val paymentDetails: PlaceOrderPayment?,
    private val nextDayCCDistance: String,
    private val nextDayCCUnqualifyItems: List<String>,
    private val callback: CheckoutPresenterListenerD,
) : m<RecyclerView.ViewHolder>() {

    /**
     * Reads the type straight from the entry at pos, so pos must lie between 0 and size - 1 or the
     * list lookup throws.
     */
    override fun c(pos: Int) = confirmationDetails[pos].itemType

    /**
     * An empty details list gives 0, so no holders are created or bound.
     */
    override fun a() = confirmationDetails.size

    /**
     * Constructor values are copied into each holder when it is created, so the same price,
     * address and payment appear in every holder of a type.
     */
    override fun g(parent: RecyclerView, itemType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (itemType) {
            CHECKOUT_EMAIL -> SimpleBindingHolder(SimpleItemBinding.inflate(inflater, parent))
            CHECKOUT_DATE_TIME -> AmountHolder(
                OrderDateDetailsBinding.inflate(inflater, parent),
                price
            )

            CHECKOUT_ADDRESS -> AddressTitleHolder(
                CheckoutOrderDetailsBinding.inflate(inflater, parent),
                addressTitle,
                addressContent,
            )

            CHECKOUT_NDCC_SHOP_INFO -> ShopInfoHolder(
                ShopInfoBinding.inflate(inflater, parent),
                nextDayCCDistance,
                addressContent,
                {},
            )

            CHECKOUT_DELIVERY_METHOD -> DeliveryMethodHolder(
                CheckoutOrderDetailsBinding.inflate(
                    inflater,
                    parent
                ),
                selectedDeliveryMethod,
                deliveryMethodLabel,
            )

            CHECKOUT_ITEM_COLLECTION_DATES -> ItemCollectionDatesHolder(
                ItemCollectionBinding.inflate(
                    inflater,
                    parent
                ),
                selectedDeliveryMethod,
                nextDayCCUnqualifyItems,
                {},
            )

            CHECKOUT_IMAGE_PAYMENT -> ImageHolder(
                ImageItemBinding.inflate(
                    inflater,
                    parent,
                ), paymentDetails
            )

            CHECKOUT_YOUR_ORDER -> PlainBindingHolder(
                OrderSummaryEditBagBinding.inflate(
                    inflater,
                    parent,
                )
            )

            CHECKOUT_BAG_ITEM -> OrderItemHolder(
                OrderSummaryProductBinding.inflate(inflater, parent),
            )

            CHECKOUT_BAG_UNLIMITED -> ReturnsViewHolder(BagUnlimitedDeliveryBinding.inflate(inflater, parent))
            // The trailing block needs callback to be a CheckoutPresenterHolderC, or the cast
            // throws when the block runs. finish() is called before navigateToHome(true), and both
            // calls are skipped if baseActivity is null.
            CHECKOUT_CONTINUE_SHOPPING -> ContinueShoppingHolder(
                ContinueShoppingBinding.inflate(
                    inflater,
                    parent
                )
            ) {
                val presenter = (callback as CheckoutPresenterHolderC).presenter
                presenter.baseActivity?.finish()
                presenter.baseActivity?.navigator?.navigateToHome(true)
            }

            CHECKOUT_PAYMENT -> ProductHolder(CheckoutGooglePayBinding.inflate(inflater, parent), paymentDetails)
            CHECKOUT_FREE_ITEM -> OrderItemViewHolder(
                ItemOrderSummaryFreeGiftProductBinding.inflate(inflater, parent),
                parent.context,
            )

            else -> {
                // Unknown type codes are logged and still get a ReturnsViewHolder, so f binds them
                // with bindTitleAndSubtitle like a CHECKOUT_BAG_UNLIMITED row.
                Logger3.d("unexpected item type in CheckoutConfirmationAdapter")
                ReturnsViewHolder(BagUnlimitedDeliveryBinding.inflate(inflater, parent))
            }
        }
    }

    override fun f(holder: RecyclerView.ViewHolder, pos: Int) {
        // Only the OrderItemHolder and OrderItemViewHolder branches use this entry, passing its
        // bagObject.
        val obj = confirmationDetails[pos]
        when (holder) {
            is SimpleBindingHolder -> {
                val binding = holder.binding
                // The email is put into the email_confirmation string's format argument.
                binding.tvEmailConfirmation.text =
                    holder.a.context.getString(StringResources.email_confirmation, email)
                markTextViewSensitive(binding.tvEmailConfirmation)
            }

            is AmountHolder -> {
                val binding = holder.binding
                // The date is taken from the clock each time the row is bound, not from the order
                // data. A row bound again after midnight shows the next day, always as two-digit
                // day and month and a four-digit year.
                binding.tvOrderDate.text = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
                val orderPrice = holder.price
                val itemView = holder.a
                // A null price shows the price_not_available text. Otherwise the currency symbol
                // and the BigDecimal are the first and second format arguments, in that order, and
                // String.format uses the default locale.
                binding.tvOrderAmount.text = if (orderPrice == null) {
                    itemView.context.getString(StringResources.price_not_available)
                } else {
                    String.format(
                        itemView.context.getString(StringResources.price_with_currency),
                        itemView.context.getString(StringResources.currency_symbol),
                        orderPrice,
                    )
                }
            }

            is AddressTitleHolder -> {
                val binding = holder.binding
                binding.tvOrderDetailsTitle.text = holder.title
                binding.tvOrderDetailsSubtext.text = holder.content
                markTextViewSensitive(binding.tvOrderDetailsSubtext)
            }

            is ShopInfoHolder -> {
                // The header and footer of the shop block are hidden, leaving only the distance,
                // the address and the link.
                val ccAddress = holder.binding.clCcAddress
                ccAddress.ccShopHeader.visibility = View.GONE
                ccAddress.ccShopFooter.visibility = View.GONE
                ccAddress.tvCcShopDistance.text = holder.distance
                ccAddress.tvCcShopAddress.text = holder.address
                markTextViewSensitive(holder.binding.clCcAddress.tvCcShopAddress)
                // The click is sent through DispatchClickListener with this holder and the code 4;
                // the continue-shopping button uses the same listener with 3.
                ccAddress.ccShopLink.setOnClickListener(DispatchClickListener(holder, 4))
            }

            is DeliveryMethodHolder -> {
                val binding = holder.binding
                binding.tvOrderDetailsTitle.text = holder.a.context.getString(StringResources.delivery_method)
                // A non-null label wins, even an empty one. The raw selectedDeliveryMethod is
                // shown only when deliveryMethodLabel is null.
                binding.tvOrderDetailsSubtext.text = holder.deliveryMethodLabel ?: holder.deliveryMethod
            }

            is ItemCollectionDatesHolder -> {
                val itemView = holder.a
                val context = itemView.context
                val binding = holder.binding
                binding.tvCollectionTitle.text = holder.deliveryMethod
                val builder = SpannableStringBuilder()
                val infoBox = binding.infoBox
                // With no unqualified items the info box gets the blue bar and a plain message.
                // Otherwise it gets the warning bar and a message that ends in a link.
                if (holder.unqualifiedItems.isEmpty()) {
                    infoBox.setLeftBarColor(InfoBarColor.BLUE.ordinal)
                    builder.append(context.getString(StringResources.next_day_cc_email_when_ready_info))
                } else {
                    infoBox.setLeftBarColor(InfoBarColor.WARNING.ordinal)
                    // The setSpan arguments are evaluated after the append chain, so the lengths
                    // include all three parts. For example, a 40-char info text plus "\n\n" plus a
                    // 20-char showDates gives length 62, and the link spans 42 to 62.
                    val showDates = itemView.context.getString(StringResources.next_day_cc_show_collection_dates)
                    // only the trailing "show collection dates" text is clickable
                    builder.append(itemView.context.getString(StringResources.next_day_cc_unqualify_items_info))
                        .append("\n\n")
                        .append(showDates)
                        .setSpan(
                            ClickableLinkSpan(holder, context),
                            builder.length - showDates.length,
                            builder.length,
                            0
                        )
                }
                // The builder is frozen into an immutable SpannedString, so later changes to the
                // builder do not reach the info box.
                infoBox.setMessage(SpannedString.valueOf(builder))
            }

            is ImageHolder -> {
                val payment = holder.payment
                val credit = payment?.credit
                val itemView = holder.a
                val binding = holder.binding
                // Credit combined with a card payment shows the part-payment text and the card
                // details. A null creditAmount is formatted as an empty string.
                if (credit != null && payment?.cardPayment != null) {
                    val payPart = itemView.context.getString(StringResources.confirmation_pay_part)
                    binding.tvPaymentMethod.text = String.format(payPart, payment?.creditAmount ?: "")
                    holder.bindCardDetails()
                } else if (payment?.credit != null) {
                    val payCredit = itemView.context.getString(StringResources.confirmation_pay_credit)
                    binding.tvPaymentMethod.text = String.format(payCredit, payment?.creditAmount ?: "")
                    binding.tvOrderCardDetails.visibility = View.GONE
                    binding.ivOrderCardType.visibility = View.GONE
                } else {
                    binding.tvPaymentMethod.text = itemView.context.getString(StringResources.confirmation_pay_card)
                    holder.bindCardDetails()
                }
                // This runs in all three branches, including the one where the card details view
                // is hidden.
                markTextViewSensitive(binding.tvOrderCardDetails)
            }

            is PlainBindingHolder -> {
                val binding = holder.binding
                binding.itemsText.text = holder.a.context.getString(StringResources.you_have_ordered)
                // The edit-bag control is hidden because the order has already been placed.
                binding.editBag.visibility = View.GONE
            }

            is OrderItemHolder -> holder.bindOrderItem(obj.bagObject)
            is OrderItemViewHolder -> holder.bindOrderItem(obj.bagObject)
            is ReturnsViewHolder -> holder.bindTitleAndSubtitle()
            is ContinueShoppingHolder -> holder.binding.btnContinueShopping.setOnClickListener(
                DispatchClickListener(holder, 3)
            )

            is ProductHolder -> {
                val payment = holder.payment
                val credit = payment?.credit
                val itemView = holder.a
                // The part-payment text is used only when both credit and the wallet payment are
                // present. Otherwise the plain wallet text is used, ignoring any credit.
                val text = if (credit != null && payment?.googlePayPayment != null) {
                    val payPartGpay = itemView.context.getString(StringResources.confirmation_pay_part_gpay)
                    String.format(payPartGpay, payment?.creditAmount ?: "")
                } else {
                    itemView.context.getString(StringResources.confirmation_pay_gpay)
                }
                // the last of the two trailing spaces is replaced by the Google Pay mark
                val builder = SpannableStringBuilder(text + "  ")
                // The image covers only the last character. For example, a 10-char text becomes 12
                // chars, the span covers 11 to 12, and the space at index 10 stays as a gap before
                // the mark.
                builder.setSpan(
                    ImageSpan(itemView.context, DrawableRes.ic_payment_google_mark),
                    builder.length - 1,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.binding.tvGooglePay.setText(builder, TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * These codes must match the itemType values stored in the entries; any code not listed falls
     * to the fallback holder in g.
     */
    companion object {
        /**
         * The codes run from 0 to 12 without gaps, and each one picks exactly one branch in g.
         */
        private const val CHECKOUT_EMAIL = 0
        private const val CHECKOUT_DATE_TIME = 1
        private const val CHECKOUT_ADDRESS = 2
        private const val CHECKOUT_NDCC_SHOP_INFO = 3
        private const val CHECKOUT_DELIVERY_METHOD = 4
        private const val CHECKOUT_ITEM_COLLECTION_DATES = 5
        private const val CHECKOUT_IMAGE_PAYMENT = 6
        private const val CHECKOUT_YOUR_ORDER = 7
        private const val CHECKOUT_BAG_ITEM = 8
        private const val CHECKOUT_BAG_UNLIMITED = 9
        private const val CHECKOUT_CONTINUE_SHOPPING = 10
        private const val CHECKOUT_PAYMENT = 11
        private const val CHECKOUT_FREE_ITEM = 12
    }
}
