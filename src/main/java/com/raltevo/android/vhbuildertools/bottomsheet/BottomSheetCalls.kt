package com.raltevo.android.vhbuildertools.bottomsheet

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raltevo.android.vhbuildertools.dh.o

// The bottom-sheet dialog's calls under the names BottomSheetPresenter's compiled form used.

/** BottomSheetDialog.getBehavior: the behaviour of the dialog's sheet. */
fun o.h(): BottomSheetBehavior<FrameLayout> = behavior

/** BottomSheetBehavior.setPeekHeight: the height the sheet shows when collapsed. */
fun BottomSheetBehavior<*>.E(peekHeight: Int) = setPeekHeight(peekHeight)

/** BottomSheetBehavior.setState (STATE_EXPANDED, STATE_COLLAPSED ...). */
fun BottomSheetBehavior<*>.F(state: Int) {
    this.state = state
}
