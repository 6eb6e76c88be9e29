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

/**
 * Records the picked nominated day on the option at [position] with its [price]:
 * [CheckoutDeliveryFragment.selectNominatedDay] (the page's onNominatedDaySelected does the same,
 * then moves on to step 2, as NominatedDaySelector does next).
 */
internal fun CheckoutDeliveryFragment.addShopDeliveryOption(
    day: com.raltevo.android.vhbuildertools.address5.CalendarDay,
    position: Int,
    price: java.math.BigDecimal?
) = selectNominatedDay(day, position, price)

/** Moves the checkout on to [step]: [DeliveryCheckoutViewModel.processDeliveryStep] without a terminal update (the page's updateStep). */
internal fun com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel.selectDeliveryOption(step: Int) =
    processDeliveryStep(step, false)
