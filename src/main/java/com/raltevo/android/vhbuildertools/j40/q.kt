package com.raltevo.android.vhbuildertools.j40

/** R8's name for the bottom sheet controller ([com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController]); its `a` is the open dialog. */
typealias q = com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController
