package com.raltevo.android.vhbuildertools.draw

/** Compose UI's `ContentDrawScope` under the name the copied draw node (`layout2.PaintListener`) draws into. */
interface DrawScope : androidx.compose.ui.graphics.drawscope.ContentDrawScope
