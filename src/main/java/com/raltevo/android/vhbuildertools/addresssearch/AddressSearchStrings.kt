package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

/** The string resource [resId] at the position of the compiled [composer], as the search screen's lambdas ask for it. */
internal fun getStringRes(composer: Composer, resId: Int): String = ComposeScreensKt.getStringRes(composer, resId)
