package com.raltevo.android.vhbuildertools.locale

/** R8's name for Compose's text `LocaleList`. */
typealias f = androidx.compose.ui.text.intl.LocaleList
