package com.raltevo.android.vhbuildertools.bottomsheet

import androidx.compose.runtime.Composable

/** A Compose sheet's content: inside the sheet host, under [title] when one is given. */
@Composable
fun BottomSheetContent(title: String?, content: @Composable () -> Unit) {
    TitledContentWrapperLambda(title, content)()
}
