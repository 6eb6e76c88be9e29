package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.checkout2.NominatedDayClosedHandler
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

// DialogClickHandler's and DialogCancelHandler's names on the checkout pages.

/** The checkout delivery page's host screen; null while detached. */
internal val CheckoutDeliveryFragment.baseActivity: BaseActivityForFragment?
    get() = activity as? BaseActivityForFragment

/** The checkout payment page's host screen; null while detached. */
internal val CheckoutPaymentFragment.baseActivity: BaseActivityForFragment?
    get() = activity as? BaseActivityForFragment

/**
 * The nominated-day sheet was cancelled without a day chosen (DialogCancelHandler case 1): handled
 * as closing it ([NominatedDayClosedHandler.onNominatedDayClosed]: dismiss the sheet, track the
 * close). Inferred: the handler has no other close path.
 */
internal fun NominatedDayClosedHandler.onNominatedDayDialogCancelled() = onNominatedDayClosed()
