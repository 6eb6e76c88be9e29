package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import com.raltevo.android.vhbuildertools.screens2.DrawableIds
import com.raltevo.android.vhbuildertools.screens2.StringIds

/** Bag icon with its content description. */
internal val BagIconContent: @Composable () -> Unit = {
    Icon(
        painter = CommonUtilsKt.loadVectorPainter(DrawableIds.ic_bag),
        contentDescription = ComposeScreensKt.getStringRes(StringIds.bag),
    )
}
