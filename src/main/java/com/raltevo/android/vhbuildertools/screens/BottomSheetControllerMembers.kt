package com.raltevo.android.vhbuildertools.screens

import android.app.Dialog
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController

/** The controller's open dialog (`dialog`) under its R8 name; null when none is open. */
internal val BottomSheetController.a: Dialog? get() = dialog
