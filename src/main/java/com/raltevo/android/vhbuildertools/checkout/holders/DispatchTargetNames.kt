package com.raltevo.android.vhbuildertools.checkout.holders

import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.viewbinding.DeliverySheetBinding

// Names the two shrunk click dispatchers of this package read on other parts' classes.

/**
 * The delivery sheet's panel DispatchClickListener case 12 hides ([DeliverySheetBinding
 * .optionsContainer], the panel bagui's `detailsPanel` also names). Guess: the sheet has no other
 * panel.
 */
internal val DeliverySheetBinding.dismissibleView: ConstraintLayout
    get() = optionsContainer

/**
 * The action a one-button call to action sends (ClickDispatcher case 18, the last argument of the
 * holder's onCallToAction): [HomeScreenItem.primaryAction], as the two-button call to action's first
 * button sends (cta.CallToActionClickListener). Guess from that holder.
 */
internal val HomeScreenItem.id: String
    get() = primaryAction
