package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

/** The string resource [resId] at the position of the compiled [composer] (as BackIconContent asks for it). */
internal fun getStringRes(composer: p, resId: Int): String = ComposeScreensKt.getStringRes(composer, resId)
