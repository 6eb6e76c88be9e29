package com.raltevo.android.vhbuildertools.checkout2

import android.widget.TextView
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetCancelJourneyBinding
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetTitleBinding
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/*
 * The exit-checkout sheet (CheckoutClickListener) under the names the click handler uses, joined to the
 * activity's cancel-journey sheet binding; its sheet presenter is DeliveryPageNames.kt's bottomSheetPresenter.
 */

/** The exit-checkout sheet: the activity's cancel-journey sheet ([CheckoutActivity.inflatedBinding]). */
val CheckoutActivity.closeCheckoutBottomSheet: BottomSheetCancelJourneyBinding
    get() = inflatedBinding

/** The sheet's header ([BottomSheetCancelJourneyBinding.titleBinding]). */
val BottomSheetCancelJourneyBinding.contentLayout: BottomSheetTitleBinding
    get() = titleBinding

/** The leave-checkout button ([BottomSheetCancelJourneyBinding.exitJourneyButton]). */
val BottomSheetCancelJourneyBinding.exitButton: TextView
    get() = exitJourneyButton

/** The stay-in-checkout button ([BottomSheetCancelJourneyBinding.cancelJourneyButton]). */
val BottomSheetCancelJourneyBinding.stayButton: TextView
    get() = cancelJourneyButton

/** The header's message line ([BottomSheetTitleBinding.titleText]). GUESSED: the title text view. */
val BottomSheetTitleBinding.messageText: TextView
    get() = titleText
