package com.raltevo.android.vhbuildertools.bottomsheet

/**
 * A bottom-sheet dialog fragment with a close button: the button's click runs [onCloseClick]
 * (checkout.holders.DispatchClickListener type 15); with none set, the click does nothing.
 */
abstract class BottomSheetFragment : BaseBottomSheetFragment() {
    var onCloseClick: (() -> Unit)? = null
}
