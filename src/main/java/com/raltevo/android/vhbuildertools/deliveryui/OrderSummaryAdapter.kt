/*
 * Lays out an order summary from a list of CheckoutRow entries, where each row's rowType is used
 * as the RecyclerView view type. onCreateViewHolder maps types 0 to 7 to a binding and holder, and
 * onBindViewHolder fills each holder from the row's title, value or bagObject. Tap handling goes
 * through the optional BagActionsListener given to the holders, with action codes on the edit-bag
 * and checkout rows. An unknown type is logged and still gets a holder, so the list does not fail
 * on it.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bag.BagDispatchClickListener
import com.raltevo.android.vhbuildertools.viewbinding.BagUnlimitedDeliveryBinding
import com.raltevo.android.vhbuildertools.viewbinding.BannerItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.EmptyItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemOrderSummaryFreeGiftProductBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemOrderSummaryPromoCodeBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryCheckoutBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryEditBagBinding
import com.raltevo.android.vhbuildertools.viewbinding.OrderSummaryProductBinding
import com.raltevo.android.vhbuildertools.viewbinding.SectionItemBinding
import com.raltevo.android.vhbuildertools.checkout.holders.BannerViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.CardViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.checkoutholders.ItemViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.OrderItemViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.ReturnsViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.SectionViewHolder
import com.raltevo.android.vhbuildertools.checkoutmodels.CheckoutRow
import com.raltevo.android.vhbuildertools.listeners.BagActionsListener
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.orderitems.EmptyBindingHolder
import com.raltevo.android.vhbuildertools.orderitems.OrderItemHolder
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.StringResources

/**
 * it can take bag items, promo codes and checkout items
 */
internal class OrderSummaryAdapter(
    val orderSummaryItems: List<CheckoutRow>,
    val listener: BagActionsListener? = null,
    val showEditable: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = orderSummaryItems.size

    override fun getItemViewType(position: Int): Int {
        // rowType goes to RecyclerView unchanged, so it must be one of the codes
        // onCreateViewHolder handles, or the row falls back to the logged default holder.
        return orderSummaryItems[position].rowType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderItem = orderSummaryItems[position]
        when (holder) {
            is CardViewHolder -> {
                val binding = holder.binding
                binding.titleText.text = orderItem.title
                binding.valueText.text = orderItem.value
            }
            is BannerViewHolder -> {
                val binding = holder.binding
                binding.titleText.text = orderItem.title
                binding.valueText.text = orderItem.value
            }
            is SectionViewHolder -> {
                val binding = holder.binding
                binding.titleText.text = orderItem.title
                binding.valueText.text = orderItem.value
            }
            is ItemViewHolder -> {
                // Action code 2 is sent when the edit-bag button is tapped.
                holder.binding.editBagButton.setOnClickListener(DispatchClickListener(holder, 2))
            }
            is OrderItemHolder -> holder.bindOrderItem(orderItem.bagObject)
            is OrderItemViewHolder -> holder.bindOrderItem(orderItem.bagObject)
            is com.raltevo.android.vhbuildertools.bag.ItemViewHolder -> {
                val itemView = holder.itemView
                val text = itemView.context.getString(StringResources.delivery_options_available_checkout)
                val spannable = SpannableString(text)
                val boldSpan = StyleSpan(Typeface.BOLD)
                // Highlight the part of the message between the holder's start and end offsets
                val start = holder.highlightStart
                val end = holder.highlightEnd
                // setSpan throws IndexOutOfBoundsException if start or end falls outside the
                // message text or end is before start, so the holder's offsets must fit the text
                // of delivery_options_available_checkout.
                spannable.setSpan(boldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    ForegroundColorSpan(itemView.context.resources.getColor(ColorRes.nb_info)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val binding = holder.binding
                binding.deliveryOptionsText.text = spannable
                // Tapping the delivery-options text sends code 0 and the checkout button sends
                // code 1.
                binding.deliveryOptionsText.setOnClickListener(BagDispatchClickListener(holder, 0))
                binding.checkoutButton.setOnClickListener(BagDispatchClickListener(holder, 1))
            }
            is EmptyBindingHolder -> {
                // A null title shows an empty message rather than failing.
                holder.binding.messageView.setMessage(
                    SpannedString.valueOf(SpannableStringBuilder(orderItem.title ?: ""))
                )
            }
            else -> AppLogger.logger.d("Unable to bind item with expected view holder in OrderSummaryAdapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reads the listener property into a local; the holders built below get that same
        // reference, whether or not it is null.
        val listener = listener
        return when (viewType) {
            // Type 0 pairs a banner binding with CardViewHolder, and type 1 pairs the promo-code
            // binding with BannerViewHolder; the holder, not the binding name, decides which bind
            // branch runs.
            0 -> {
                val binding = BannerItemBinding.inflate(inflater, parent)
                CardViewHolder(binding)
            }
            1 -> {
                val binding = ItemOrderSummaryPromoCodeBinding.inflate(inflater, parent)
                BannerViewHolder(binding)
            }
            2 -> {
                val binding = SectionItemBinding.inflate(inflater, parent)
                SectionViewHolder(binding)
            }
            3 -> {
                val binding = OrderSummaryEditBagBinding.inflate(inflater, parent)
                ItemViewHolder(binding, listener)
            }
            4 -> {
                val binding = OrderSummaryProductBinding.inflate(inflater, parent)
                val showAmounts = showEditable
                // showEditable is passed here as showAmounts, so only these product rows react to
                // it.
                OrderItemHolder(binding, clickHandler = this.listener, showAmounts = showAmounts)
            }
            5 -> {
                val binding = OrderSummaryCheckoutBinding.inflate(inflater, parent)
                com.raltevo.android.vhbuildertools.bag.ItemViewHolder(binding, listener)
            }
            6 -> {
                val binding = EmptyItemBinding.inflate(inflater, parent)
                EmptyBindingHolder(binding)
            }
            7 -> {
                val binding = ItemOrderSummaryFreeGiftProductBinding.inflate(inflater, parent)
                val context = parent.context
                // The free-gift holder gets the parent's context but no listener, so it has no
                // click callback from this adapter.
                OrderItemViewHolder(binding, context)
            }
            else -> {
                // Unknown types are logged and given an unlimited-delivery layout, and that holder
                // matches no bind branch, so its bind only logs again.
                AppLogger.logger.d("unexpected item type in OrderSummaryAdapter")
                val binding = BagUnlimitedDeliveryBinding.inflate(inflater, parent)
                ReturnsViewHolder(binding)
            }
        }
    }

    companion object
}
