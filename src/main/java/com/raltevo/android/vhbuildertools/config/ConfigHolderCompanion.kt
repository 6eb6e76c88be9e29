package com.raltevo.android.vhbuildertools.config

/** The companion of [ConfigHolder], as its Java source builds it (a null constructor marker). */
class ConfigHolderCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)
