package com.raltevo.android.vhbuildertools.dialogactions

/**
 * A dialog button's handler chosen by case (3: the checkout delivery page's error dialog, which
 * passes the failure to the host activity), under the delivery page's name.
 */
typealias DialogButtonAction = com.raltevo.android.vhbuildertools.makepayment2.DialogClickHandler

/**
 * A dialog's cancel handler chosen by case (1: the nominated-day picker, 4: the checkout delivery
 * page's error dialog), under the delivery page's name.
 */
typealias DialogCancelAction = com.raltevo.android.vhbuildertools.makepayment2.DialogCancelHandler
