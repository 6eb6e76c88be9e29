package com.raltevo.android.vhbuildertools.rw

/**
 * The click on the helpline number in [com.raltevo.android.vhbuildertools.screens.phoneContent] (R8's name): the
 * first commit's [com.raltevo.android.vhbuildertools.helpline.DialPhoneNumberAction], which tracks the dial and
 * opens the dialler with the number.
 */
typealias f = com.raltevo.android.vhbuildertools.helpline.DialPhoneNumberAction
