package com.raltevo.android.vhbuildertools.imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The painter of the drawable [id] (vector or bitmap), as the permission page's compiled form draws its picture. */
@Composable
fun rememberPainterFor(id: Int): Painter = painterResource(id)
