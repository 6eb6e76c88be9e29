package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.j1.Composer

/**
 * The sheet top bar's shared content lambdas (R8's composable singletons): [BackIcon] the back arrow;
 * [SheetContentOne] and [SheetContentTwo] the test sheet bodies the previews show ("Test Bottomsheet 1" and "2");
 * [SheetHeaderExample] and [SheetContentExample] the header and the tall body ("3" and "4") [SheetPreview] shows.
 * GUESSED: the example header's title and back icon (no file names them).
 */
internal object TopBarDefaults {
    val BackIcon: (Composer, Int) -> Unit = BackIconContent
    val SheetContentOne: ColumnScope.(Composer, Int) -> Unit = BottomSheetTestOne
    val SheetContentTwo: ColumnScope.(Composer, Int) -> Unit = BottomSheetTestTwo
    val SheetHeaderExample: (Composer, Int) -> Unit = TitleBarContent("Title", true) {}
    val SheetContentExample: ColumnScope.(Composer, Int) -> Unit = TestSheetLayout
}
