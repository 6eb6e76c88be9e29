package com.raltevo.android.vhbuildertools.dialogs

import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.NominatedDayOption
import com.raltevo.android.vhbuildertools.bagui.CheckoutDeliveryPresenter
import com.raltevo.android.vhbuildertools.bagui.NominatedDayBinder
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.checkout.DayCallback
import com.raltevo.android.vhbuildertools.viewbinding.NominatedDaysBinding
import java.util.SortedMap

/** The nominated-day sheet's confirm action (closes the sheet through its closed handler). */
typealias NominatedDayConfirmAction = com.raltevo.android.vhbuildertools.bagui.ConfirmCallbackInvoker

/** The nominated-day sheet's dismiss action (closes the sheet through its closed handler). */
typealias NominatedDayDismissAction = com.raltevo.android.vhbuildertools.bagui.CancelCallbackInvoker

/** The page's nominated-day sheet helper (`dialogHelper`): bagui.CheckoutDeliveryPresenter, which NominatedDayBinder is given. */
typealias NominatedDayDialogHelper = com.raltevo.android.vhbuildertools.bagui.CheckoutDeliveryPresenter

/**
 * The unlimited delivery offer sheet: bagui.PandpSheetPresenter, whose `show(context, flag, status, end date,
 * flag, flag, price, currency, add to bag, second action)` is the call the delivery page makes.
 */
typealias UnlimitedDeliveryDialog = com.raltevo.android.vhbuildertools.bagui.PandpSheetPresenter

/**
 * Fills the nominated-day sheet (helper, sheet binding, presenter, title, days, chosen day, position, callback):
 * bagui.NominatedDayBinder. The page builds each day's slots as a mutable list and may have no day chosen yet;
 * with none, the binder is given a day with no date, which matches no row.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun NominatedDayListSetup(
    helper: CheckoutDeliveryPresenter,
    binding: NominatedDaysBinding,
    presenter: BottomSheetPresenter,
    title: String,
    days: SortedMap<String, out List<NominatedDayOption>>,
    selectedDay: CalendarDay?,
    position: Int,
    callback: DayCallback,
): () -> Unit = NominatedDayBinder(
    helper,
    binding,
    presenter,
    title,
    days as SortedMap<String, List<NominatedDayOption>>,
    selectedDay ?: CalendarDay(null, null, null),
    position,
    callback,
)
