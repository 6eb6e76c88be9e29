package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.raltevo.android.vhbuildertools.a1.e9

// R8 names of accompanist BottomSheetNavigator members read by ComposeScreensKt.kt (bottomSheetContent).

/** The navigator's material sheet state (accompanist's internal `sheetState`), as R8's [e9]. */
internal val BottomSheetNavigator.c: e9
    get() = e9(sheetState)

/** The navigator's `sheetContent` (the entry shown in the sheet) as a decompiled content lambda. */
@Suppress("UNCHECKED_CAST")
internal val BottomSheetNavigator.e: Function3<ColumnScope, com.raltevo.android.vhbuildertools.j1.p, Int, Unit>
    get() {
        val content = sheetContent as Function3<ColumnScope, Composer, Int, Unit>
        return { scope, composer, changed -> content(scope, composer.composer, changed) }
    }
