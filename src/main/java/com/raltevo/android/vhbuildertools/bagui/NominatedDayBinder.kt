/*
 * When invoked with a dialog present, fills the nominated-days sheet: it sets the title, hides the
 * back button and attaches a NominatedDaysAdapter over the days map together with the currently
 * selected day.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.view.View
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.checkout.DayCallback
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.NominatedDayOption
import com.raltevo.android.vhbuildertools.deliveryui.NominatedDaysAdapter
import com.raltevo.android.vhbuildertools.viewbinding.NominatedDaysBinding
import java.util.SortedMap

class NominatedDayBinder(
    private val presenter: CheckoutDeliveryPresenter,
    private val binding: NominatedDaysBinding,
    private val bottomSheetViewHolder: BottomSheetPresenter,
    private val nominatedDayTitle: String,
    private val nominatedDayList: SortedMap<String, List<NominatedDayOption>>,
    private val selectedNominatedDay: CalendarDay,
    private val optionPosition: Int,
    private val callback: DayCallback,
) : () -> Unit {
    override fun invoke() {
        val dialog = bottomSheetViewHolder.dialog

        // Without a dialog the binding is left untouched.
        if (dialog != null) {
            binding.titleBinding.titleText.text = nominatedDayTitle
            binding.titleBinding.backButton.visibility = View.GONE
            // The adapter gets a CallbackInvoker pairing the DayCallback with optionPosition, and
            // a SortedMap whose String keys iterate in sorted order.
            val nominatedDaysAdapter = NominatedDaysAdapter(nominatedDayList, selectedNominatedDay, CallbackInvoker(callback, optionPosition))
            binding.daysList.adapter = nominatedDaysAdapter
        }
    }
}
