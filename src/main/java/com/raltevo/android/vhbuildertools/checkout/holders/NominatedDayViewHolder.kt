/*
 * Holds one nominated-day cell: its binding over the row view, the day it shows (which may be
 * null), and the callback that ClickListener type 0 calls with a CalendarDay.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.viewbinding.NominatedDayBinding

class NominatedDayViewHolder(
    val parentView: View,
    val day: CalendarDay?,
    val onNominatedDaySelected: (CalendarDay) -> Unit
) : RecyclerView.ViewHolder(parentView) {

    val binding: NominatedDayBinding = NominatedDayBinding.bind(parentView)

}
