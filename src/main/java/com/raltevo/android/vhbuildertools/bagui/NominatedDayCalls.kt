package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.NominatedDayClosedHandler

// NominatedDayBinder's and NominatedDaySelector's names for what the tree holds.

/**
 * The day list's selection handler, handed the picker's callback and the option's position: the
 * same (callback, position) -> (CalendarDay) -> Unit class as [NominatedDaySelector].
 */
internal typealias CallbackInvoker = NominatedDaySelector

/** The delivery page the picker's handler acts on ([NominatedDayClosedHandler.presenter]). */
internal val NominatedDayClosedHandler.fragment: CheckoutDeliveryFragment
    get() = presenter
