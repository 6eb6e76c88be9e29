package com.raltevo.android.vhbuildertools.rw

/**
 * The back handler of [com.raltevo.android.vhbuildertools.screens.dateOfBirthTitle] (R8's name): the first
 * commit's [com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction], which leaves the date-of-birth
 * sheet with the result false.
 */
typealias i = com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction
