package com.raltevo.android.vhbuildertools.bottomsheet

/**
 * The base of the bottom-sheet presenters ([BottomSheetPresenter], [BindingBottomSheetPresenter]):
 * one tracked dialog with isShowing/dismiss, the close-action wiring and the list and text sheets.
 */
typealias BaseBottomSheetPresenter = BottomSheetController
