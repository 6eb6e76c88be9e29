package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController

/** Closes the sheet the controller shows ([BottomSheetController.dismiss]); the payment sheet's buttons call it. */
fun BottomSheetController.dismissDialog() = dismiss()
