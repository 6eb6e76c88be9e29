package com.raltevo.android.vhbuildertools.od

import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.raltevo.android.vhbuildertools.a1.e9

/**
 * R8's accompanist-navigation-material `BottomSheetNavigator`; its sheet state (`c`) and sheet content (`e`) are
 * read through screens/LibraryMembers.kt.
 */
typealias m = BottomSheetNavigator

/** `BottomSheetNavigator(sheetState)` over the material state that R8's [e9] holds. */
fun m(sheetState: e9): m = BottomSheetNavigator(sheetState.real)
