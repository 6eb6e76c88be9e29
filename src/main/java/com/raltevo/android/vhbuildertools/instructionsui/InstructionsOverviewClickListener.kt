package com.raltevo.android.vhbuildertools.instructionsui

/**
 * The instructions sheet's back button: checkout.holders.ClickListener type 1 (built with the
 * sheet's presenter, its binding and title) returns the sheet to its overview.
 */
typealias InstructionsOverviewClickListener = com.raltevo.android.vhbuildertools.checkout.holders.ClickListener
