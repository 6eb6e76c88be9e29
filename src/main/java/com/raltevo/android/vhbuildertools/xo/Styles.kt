package com.raltevo.android.vhbuildertools.xo

/** Renamed copy of the default (plain screen) destination style: the same object as [c]. */
typealias DefaultTransitions = c

/** Renamed copy of the bottom-sheet destination style: the same object as [f]. */
typealias BottomSheetStyle = f
