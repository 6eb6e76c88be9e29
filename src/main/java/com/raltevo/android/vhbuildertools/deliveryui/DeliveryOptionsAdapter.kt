/*
 * Shows a checkout list of delivery choices in a RecyclerView. Each DeliveryOption's optionType
 * picks one of three rows: a selectable option, an add-instructions action, or a summary of the
 * chosen option with a change button. getItemViewType and onCreateViewHolder use the same numeric
 * codes, and onBindViewHolder then branches on the holder class that onCreateViewHolder built.
 * Option rows are drawn from the item's selected or unselected texts, the shared delivery response
 * and express cut-off, the express flag and the adapter-wide error flag. Taps go out through click
 * listeners tagged with small action codes.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.d
import com.raltevo.android.vhbuildertools.checkout.holders.ActionViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.DeliveryOptionClickListener
import com.raltevo.android.vhbuildertools.checkout.holders.DeliveryOptionViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.checkoutholders.InstructionsActionViewHolder
import com.raltevo.android.vhbuildertools.checkoutmodels.DeliveryOption
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.listeners.CheckoutRecyclerListener
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.network.objects.checkout.ExpressCutOffResponse
import java.util.Calendar
import java.util.Date

/**
 * The delivery response, express cut-off and express flag are vars read at bind time, so new
 * values show only on rows bound after the change; deliveryOptions is a fixed list whose positions
 * are also the positions handed to the click listeners.
 */
class DeliveryOptionsAdapter(
    var deliveryResponse: CheckoutDeliveryResponse?,
    var expressCutOff: ExpressCutOffResponse?,
    val deliveryOptions: List<DeliveryOption>,
    var isExpress: Boolean,
    val optionCallback: CheckoutRecyclerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Set by the delivery page when validation fails: option rows show their error state. */
    var highlightErrors: Boolean = false

    /**
     * One row per option, with no header or footer, so adapter positions index deliveryOptions
     * directly.
     */
    override fun getItemCount(): Int = deliveryOptions.size

    override fun getItemViewType(position: Int): Int {
        val option = deliveryOptions[position]
        // 1 adds delivery instructions, 2 shows the chosen option, anything else is a selectable option
        return when (option.optionType) {
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    /**
     * A holder's class tells which layout it was built for, so each branch only touches the views
     * of that layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = deliveryOptions[position]
        when (holder) {
            is DeliveryOptionViewHolder -> {
                // Copies the mutable adapter fields once, so a single bind uses one consistent set
                // of values.
                val response = deliveryResponse
                val cutOff = expressCutOff
                val express = isExpress
                val itemView = holder.itemView
                val binding = holder.binding
                // isFastDelivery is nullable: both null and false hide the icon.
                if (item.isFastDelivery == true) {
                    Glide.with(itemView.context).load(DrawableRes.ic_fast_delivery_grey).d()
                        .into(binding.fastDeliveryIcon)
                    binding.fastDeliveryIcon.visibility = View.VISIBLE
                } else {
                    binding.fastDeliveryIcon.visibility = View.GONE
                }
                binding.selectionIndicator.isSelected = item.isSelected
                // Every option row takes the adapter-wide error flag, not a per-item one.
                holder.setErrorState(itemView.context, highlightErrors)
                val isSelected = item.isSelected
                val nominatedDaySelector = binding.nominatedDaySelector
                val nominatedDeliveryInfo = binding.nominatedDeliveryInfo
                val nominatedDate = binding.nominatedDate
                val description = binding.deliveryDescription
                val price = binding.deliveryPrice
                // Holders are recycled, so a view last bound to a NOM option would keep its
                // selector and date texts; these resets clear them for any other delivery type
                // before either selection branch runs.
                if (item.deliveryType != DeliveryType.NOM) {
                    holder.setNominatedDayEnabled(itemView.context.applicationContext, false)
                    nominatedDaySelector.visibility = View.GONE
                    nominatedDate.text = ""
                    nominatedDeliveryInfo.text = ""
                }
                // Selected and unselected rows differ in colour, weight, name field, description
                // field and accessibility text; each branch sets all of them, so a recycled row
                // carries over none of the other state.
                if (isSelected) {
                    price.setTextColor(ColorCompat.getColor(itemView.context.applicationContext, ColorRes.nb_info))
                    price.setTypeface(price.typeface, Typeface.BOLD)
                    price.text = itemView.context.getString(
                        StringResources.delivery_option_price,
                        item.selectedName,
                        item.price
                    )
                    val selectedDescription = item.selectedDescription
                    // Visibility follows selectedDescription, while the shown text comes from
                    // deliveryMessage with isSelected true; a blank selectedDescription hides the
                    // message even when deliveryMessage would return text.
                    description.visibility =
                        if (selectedDescription != null && selectedDescription.isNotEmpty()) View.VISIBLE else View.GONE
                    description.text = holder.deliveryMessage(true, item, cutOff, response)
                    // Screen readers get the dedicated accessibility text, or the plain selected
                    // description when that is null.
                    description.contentDescription =
                        item.selectedAccessibilityDescription ?: item.selectedDescription
                    // Nominated-day views are only updated here for NOM options. For other delivery
                    // types they are reset before the selection branches.
                    if (item.deliveryType == DeliveryType.NOM) {
                        // The nominated-day selector is enabled only when the adapter's express
                        // flag is true; unselected NOM rows always disable it.
                        holder.setNominatedDayEnabled(itemView.context.applicationContext, express)
                        val chosenDate = item.nominatedDate
                        // A non-empty nominatedDate is shown formatted by UiUtils; null or empty
                        // shows the prompt to pick a day.
                        val dateText = if (chosenDate != null && chosenDate.isNotEmpty()) {
                            val currentDate = item.nominatedDate
                            if (currentDate != null) {
                                UiUtils.formatDeliveryDate(currentDate)
                            } else {
                                itemView.context.getString(StringResources.nominated_select_a_delivery_day)
                            }
                        } else {
                            itemView.context.getString(StringResources.nominated_select_a_delivery_day)
                        }
                        nominatedDate.text = dateText
                        val date = item.nominatedDate
                        val slot = item.nominatedSlot
                        // Tomorrow is taken from the device clock; add on DAY_OF_YEAR rolls month
                        // and year, so on the last day of a year tomorrow falls in January of the
                        // next year, and the three-field compare below still matches it.
                        val tomorrow = Calendar.getInstance()
                        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
                        // A missing date, or one that UiUtils.parseDeliveryDate turns into null,
                        // gives no tomorrow label.
                        val parsedDate: Date? = if (date != null) UiUtils.parseDeliveryDate(date) else null
                        val dayText = if (parsedDate != null) {
                            val selected = Calendar.getInstance()
                            selected.time = parsedDate
                            // Compares only year, month and day, so the time of day in the parsed
                            // date is ignored.
                            if (tomorrow.get(Calendar.YEAR) == selected.get(Calendar.YEAR) &&
                                tomorrow.get(Calendar.MONTH) == selected.get(Calendar.MONTH) &&
                                tomorrow.get(Calendar.DAY_OF_MONTH) == selected.get(Calendar.DAY_OF_MONTH)
                            ) {
                                itemView.context.getString(StringResources.nominated_delivery_tomorrow)
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        // Slot matching is exact and case-sensitive: only "AM" or "PM" add a
                        // label, and any other value, including null, adds nothing.
                        val slotText = when (slot) {
                            "AM" -> ": " + itemView.context.getString(StringResources.nominated_delivery_am)
                            "PM" -> ": " + itemView.context.getString(StringResources.nominated_delivery_pm)
                            else -> ""
                        }
                        // For a date of tomorrow with slot "AM", the info reads the tomorrow
                        // string, then ": ", then the AM string; with no tomorrow match and no
                        // known slot it is empty.
                        val infoText = dayText + slotText
                        nominatedDeliveryInfo.text = infoText
                        // Hides the info line when neither the tomorrow label nor a slot label
                        // applied.
                        nominatedDeliveryInfo.visibility = if (infoText.isNotEmpty()) View.VISIBLE else View.GONE
                        nominatedDaySelector.visibility =
                            if (item.deliveryType == DeliveryType.NOM) View.VISIBLE else View.GONE
                    }
                } else {
                    price.setTextColor(ColorCompat.getColor(itemView.context.applicationContext, ColorRes.nb_black))
                    // Typeface.create builds a normal variant of the current face, so bold set
                    // while this recycled view showed a selected option does not stay.
                    price.setTypeface(Typeface.create(price.typeface, Typeface.NORMAL), Typeface.NORMAL)
                    price.text = itemView.context.getString(
                        StringResources.delivery_option_price,
                        item.name,
                        item.price
                    )
                    val optionDescription = item.description
                    description.visibility =
                        if (optionDescription != null && optionDescription.isNotEmpty()) View.VISIBLE else View.GONE
                    description.text = holder.deliveryMessage(false, item, cutOff, response)
                    description.contentDescription = item.accessibilityDescription ?: item.description
                    // An unselected NOM row resets its nominated views, because the reset above
                    // only covers other delivery types.
                    if (item.deliveryType == DeliveryType.NOM) {
                        holder.setNominatedDayEnabled(itemView.context.applicationContext, false)
                        nominatedDaySelector.visibility = View.GONE
                        nominatedDate.text = ""
                        nominatedDeliveryInfo.text = ""
                    }
                }
                // Both listeners get the bound item and position; code 0 marks a tap on the whole
                // row and code 1 a tap on the nominated-day selector.
                binding.optionLayout.setOnClickListener(DeliveryOptionClickListener(holder, item, position, 0))
                nominatedDaySelector.setOnClickListener(DeliveryOptionClickListener(holder, item, position, 1))
            }
            is InstructionsActionViewHolder -> {
                // Action code 1 is sent when the add-instructions button is tapped.
                holder.binding.addInstructionsButton.setOnClickListener(DispatchClickListener(holder, 1))
            }
            is ActionViewHolder -> {
                val binding = holder.binding
                binding.chosenOptionText.text = item.summary
                // Action code 0 is sent when the change button on the chosen-option summary is
                // tapped.
                binding.changeButton.setOnClickListener(DispatchClickListener(holder, 0))
            }
        }
    }

    /**
     * Each layout's holder is given callback objects built around this adapter, so what a tap does
     * depends on those callbacks and this adapter's state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(LayoutIds.item_add_delivery_instructions, parent, false)
                InstructionsActionViewHolder(view, InstructionsDialogAction(this))
            }
            2 -> {
                val view = inflater.inflate(LayoutIds.item_chosen_delivery_option, parent, false)
                val listener = ShowChangeInstructionsSnackbar(this)
                ActionViewHolder(view, listener)
            }
            else -> {
                // Any viewType other than 1 or 2 builds a selectable option row, matching
                // getItemViewType's fallback to 0.
                val view = inflater.inflate(LayoutIds.item_delivery_option, parent, false)
                DeliveryOptionViewHolder(
                    view,
                    selectOption = OnDeliveryOptionSelected(this),
                    updatePrice = OnDeliveryPriceChanged(this)
                )
            }
        }
    }

    companion object
}
