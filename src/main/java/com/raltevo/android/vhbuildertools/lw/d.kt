package com.raltevo.android.vhbuildertools.lw

/**
 * The back handler of [com.raltevo.android.vhbuildertools.screens.ExitConfirmationDialog]: system back leaves the
 * dialog without a result, as [com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction] does for the date-of-birth sheet.
 */
typealias d = com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction
