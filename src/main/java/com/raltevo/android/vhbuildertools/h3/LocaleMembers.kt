package com.raltevo.android.vhbuildertools.h3

import androidx.compose.ui.text.intl.Locale

/** `Locale.platformLocale` in the holder R8's text code reads it from ([com.raltevo.android.vhbuildertools.f3.a]). */
internal val Locale.a: Any get() = com.raltevo.android.vhbuildertools.f3.a(platformLocale)
