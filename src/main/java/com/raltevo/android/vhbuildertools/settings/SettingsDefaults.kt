package com.raltevo.android.vhbuildertools.settings

/** The companion held by [SettingsHolder], as its Java source builds it (a null constructor marker). */
class SettingsDefaults(@Suppress("UNUSED_PARAMETER") marker: Any?)
