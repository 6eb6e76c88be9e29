/*
 * Lists nominated delivery days, one row per ISO date key of a sorted map, each key holding that
 * day's options. Every row uses a NominatedDayViewHolder created with the current selected day and
 * the selection callback. Binding formats the date and shows a tomorrow label when the date is the
 * day after today. For days with exactly one option, it styles the row as available or
 * unavailable, wires the click only when available, and ticks the selected day. Rows appear in the
 * map's key order.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.checkout.holders.ClickListener
import com.raltevo.android.vhbuildertools.checkout.holders.NominatedDayViewHolder
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.NominatedDayOption
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import java.util.Calendar
import java.util.SortedMap

class NominatedDaysAdapter(
    private val nominatedDayList: SortedMap<String, List<NominatedDayOption>>,
    private val selectedDay: CalendarDay?,
    private val onNominatedDaySelected: (CalendarDay) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = nominatedDayList.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return NominatedDayViewHolder(
            inflater.inflate(LayoutIds.item_delivery_nominated_day, parent, false),
            selectedDay,
            onNominatedDaySelected
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NominatedDayViewHolder) {
            // Position n maps to the nth key in sorted order; for keys A, B and C, position 2
            // binds C. elementAt walks the key set from its start on each bind, so the cost grows
            // with the position.
            val isoDate = nominatedDayList.keys.elementAt(position)
            val options = nominatedDayList[isoDate]
            if (options != null) {
                val binding = holder.binding
                binding.dateText.text = UiUtils.formatIsoDateAsLongDate(isoDate)

                // The label is only shown when the day is tomorrow
                val tomorrow = Calendar.getInstance()
                // Only year, month and day-of-month are compared, so the time of day never
                // matters. Calendar.add rolls across month and year ends, so on the last day of a
                // month the next month's first day still matches. A date that fails to parse hides
                // the label.
                tomorrow.add(Calendar.DAY_OF_YEAR, 1)
                val date = UiUtils.parseIsoDate(isoDate)
                val tomorrowVisibility = if (date != null) {
                    val day = Calendar.getInstance()
                    day.time = date
                    if (tomorrow.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
                        tomorrow.get(Calendar.MONTH) == day.get(Calendar.MONTH) &&
                        tomorrow.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
                binding.tomorrowLabel.visibility = tomorrowVisibility

                // Only days with exactly one option get styling, a click listener and the tick
                // here; rows for days with zero or several options are left untouched by this
                // block.
                if (options.size == 1) {
                    val option = options[0]
                    val view = holder.view
                    val selectedIcon = binding.selectedIcon
                    selectedIcon.setImageDrawable(ColorCompat.getDrawable(view.context, DrawableRes.ic_tick))
                    selectedIcon.setColorFilter(ColorCompat.getColor(view.context, ColorRes.nb_info))
                    binding.secondaryIcon.visibility = View.GONE
                    // available is nullable, and null is treated the same as false, so the day is
                    // shown as unavailable and cannot be tapped.
                    if (option.available == true) {
                        binding.dayBackground.background = ColorCompat.getDrawable(view.context, ColorRes.nb_white)
                        binding.unavailableLabel.visibility = View.GONE
                        binding.dayContainer.setOnClickListener(ClickListener(holder, isoDate, option, 0))
                    } else {
                        binding.dayBackground.background = ColorCompat.getDrawable(view.context, ColorRes.nb_grey_100)
                        binding.unavailableLabel.visibility = View.VISIBLE
                        // Clearing the listener matters because holders are recycled; otherwise a
                        // listener set for an earlier available day would stay on this unavailable
                        // row.
                        binding.dayContainer.setOnClickListener(null)
                    }
                    // The tick compares the ISO key with the date of the holder's selectedDay,
                    // which was fixed when the holder was created. The match is by exact string,
                    // so both must use the same date format.
                    if (isoDate == holder.selectedDay?.date) {
                        selectedIcon.visibility = View.VISIBLE
                    } else {
                        selectedIcon.visibility = View.GONE
                    }
                }
            }
        }
    }
}
