package com.raltevo.android.vhbuildertools.bottomsheet

/** Material's bottom sheet dialog under this name. */
typealias BottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
