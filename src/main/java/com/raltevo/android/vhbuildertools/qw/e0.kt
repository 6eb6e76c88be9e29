package com.raltevo.android.vhbuildertools.qw

/**
 * The back handler of [com.raltevo.android.vhbuildertools.screens.enterAddressManually]: system back leaves the sheet
 * without a result, as [com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction] does for the date-of-birth sheet.
 */
typealias e0 = com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction
