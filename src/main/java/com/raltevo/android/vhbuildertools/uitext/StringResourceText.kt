package com.raltevo.android.vhbuildertools.uitext

/** The same class as [UiText] (R8 kept both names): built from a string resource id here. */
typealias StringResourceText = com.raltevo.android.vhbuildertools.videobanner.TextOrResId
