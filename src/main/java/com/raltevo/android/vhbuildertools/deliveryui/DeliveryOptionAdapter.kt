/*
 * Lists next-day click-and-collect delivery options, each with the shop's distance and address and
 * a selection button. The selected option also gets a card and, when needed, a warning box. Rows
 * come from the AsyncListDiffer's current list, and each ShopInfoViewHolder receives the shop
 * details and a selection lambda when it is created. Selecting through that lambda sets every
 * item's isSelected flag so only one stays set, then redraws all rows. The lambda then pushes the
 * choice into the checkout presenter's express state, total price and analytics.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics3.DeliveryType
import com.raltevo.android.vhbuildertools.analytics3.DeliveryTypeInteractionEvent
import com.raltevo.android.vhbuildertools.checkout.holders.BoldClickableSpan
import com.raltevo.android.vhbuildertools.checkout.holders.OptionClickListener
import com.raltevo.android.vhbuildertools.checkout.holders.ShopInfoViewHolder
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryOptionCallback
import com.raltevo.android.vhbuildertools.checkoutcallbacks.DeliveryOptionCallback
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOption
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

class DeliveryOptionAdapter(
    var shopDistance: String,
    var shopAddress: String,
    var collectionAvailable: Boolean,
    val callback: DeliveryOptionCallback,
    val unqualifyNdccItems: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds DeliveryOption items, and selection is kept by mutating their isSelected flags in
     * place.
     */
    val differ = AsyncListDiffer(this, OptionDiffCallback())

    companion object OptionsCompanion {
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopInfoViewHolder) {
            val option = differ.currentList[position] as DeliveryOption
            val notifyNdccItems = unqualifyNdccItems
            holder.binding.titleText.text = option.title
            holder.binding.contentText.text = option.description

            val addressBinding = holder.binding.addressSection

            // Distance and address come from values the holder captured when it was created. Later
            // changes to the adapter's shopDistance or shopAddress do not reach holders that
            // already exist.
            addressBinding.distanceText.text = holder.shopDistance
            // Style 1 is Typeface.BOLD, so the distance is always drawn bold.
            addressBinding.distanceText.setTypeface(
                Typeface.create(addressBinding.distanceText.typeface, 1), 1
            )
            addressBinding.addressText.text = holder.shopAddress

            // Uses the holder's isSelected, not the option's, to decide whether the
            // collection-available view shows.
            addressBinding.collectionAvailableView.visibility =
                if (holder.isSelected) View.VISIBLE else View.GONE

            holder.binding.optionButton.isSelected = option.isSelected

            val cardLayout = holder.binding.cardCc
            val infoBox = holder.binding.infoBox
            val titleText = holder.binding.titleText

            val context = holder.itemView
            // A selected option gets the info colour, a bold title and its card. An unselected one
            // is reset in the else branch because holders are recycled.
            if (option.isSelected) {
                // Selected
                titleText.setTextColor(
                    ColorCompat.getColor(
                        context.context.applicationContext,
                        ColorRes.nb_info
                    )
                )
                titleText.setTypeface(titleText.typeface, 1)
                cardLayout.visibility = View.VISIBLE

                val context = context.context

                val builder = SpannableStringBuilder()
                // The warning box appears only when the constructor's unqualifyNdccItems list is
                // non-empty. Its text is picked by whether this option is unqualified.
                if (notifyNdccItems.isNotEmpty()) {
                    infoBox.visibility = View.VISIBLE
                    infoBox.setLeftBarColor(InfoBarColor.WARNING.ordinal)
                    val linkText = context.getString(StringResources.next_day_cc_show_collection_dates)
                    val infoText = if (!option.isUnqualified) {
                        context.getString(StringResources.next_day_cc_qualify_items_standard_info)
                    } else context.getString(StringResources.next_day_cc_unqualify_items_info)
                    // The span is set after all the appends, so it covers exactly the trailing
                    // link text. For example, a 40-char info text plus the 2-char separator and a
                    // 20-char link give length 62 and a span from 42 to 62.
                    builder
                        .append(infoText).append("\n\n").append(linkText)
                        .setSpan(
                            BoldClickableSpan(holder, context),
                            builder.length - linkText.length,
                            builder.length,
                            0
                        )

                    val message = SpannedString.valueOf(builder)
                    infoBox.setMessage(message)
                } else {
                    infoBox.visibility = View.GONE
                }
            } else {
                // Not Selected
                titleText.setTextColor(
                    ColorCompat.getColor(
                        context.context.applicationContext,
                        ColorRes.nb_black
                    )
                )
                // Style 0 is Typeface.NORMAL, undoing the bold title of a previously selected
                // binding.
                titleText.setTypeface(Typeface.create(titleText.typeface, 0), 0)
                cardLayout.visibility = View.GONE
                infoBox.visibility = View.GONE
            }

            val optionButton = holder.binding.optionButton
            val changeButton = addressBinding.changeButton
            val mapButton = addressBinding.mapButton
            // Each clickable part passes a distinct kind code to OptionClickListener: 0 for the
            // option button, 1 for the text area, 2 for the change button and 3 for the map
            // button.
            optionButton.setOnClickListener(
                OptionClickListener(
                    holder,
                    option,
                    position,
                    0
                )
            )
            holder.binding.textContainer
                .setOnClickListener(
                    OptionClickListener(
                        holder,
                        option,
                        position,
                        1
                    )
                )

            changeButton.setOnClickListener(
                OptionClickListener(
                    holder,
                    option,
                    position,
                    2
                )
            )
            mapButton.setOnClickListener(OptionClickListener(holder, option, position, 3))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val v = LayoutInflaterHelper.inflaterFrom(parent, "parent")
            .inflate(
                LayoutIds.item_delivery_next_day_cc_option,
                parent,
                false
            )
        return ShopInfoViewHolder(
            v,
            shopDistance,
            shopAddress,
            collectionAvailable,
            { position, selected ->
                differ.currentList.forEachIndexed { idx, item -> (item as DeliveryOption).isSelected = idx == selected }
                notifyItemRangeChanged(0, differ.currentList.size)
                val holder = callback as CheckoutDeliveryOptionCallback
                val orderSummary = CheckoutDeliveryFragment.INITIAL_POSITION
                val checkoutPresenter = holder.presenter
                // The first argument is a Boolean: true stores express and tracks the express
                // event, while false tracks the standard one. updateTotalPrice runs only after the
                // state is set.
                checkoutPresenter.viewModel.deliveryState.expressSelected.setValue(position)
                checkoutPresenter.updateTotalPrice()
                checkoutPresenter.analyticsService.track(
                    DeliveryTypeInteractionEvent(
                        if (position) DeliveryType.DELIVERY_TYPE_CC_EXPRESS else DeliveryType.DELIVERY_TYPE_CC_STANDARD
                    )
                )
            }, { _, _ ->
            }, { _, _ ->
            }) {
            callback as CheckoutDeliveryOptionCallback
            TODO("Not yet implemented")
        }
    }
}
