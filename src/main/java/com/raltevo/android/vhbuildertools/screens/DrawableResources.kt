package com.raltevo.android.vhbuildertools.screens

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/** The vector drawable [id] (`ImageVector.vectorResource`) at the position of the decompiled [composer]. */
fun getDrawableRes(composer: p?, id: Int): ImageVector =
    callComposableForResult(checkNotNull(composer)) { ImageVector.vectorResource(id) }
