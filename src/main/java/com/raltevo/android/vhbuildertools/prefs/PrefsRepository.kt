package com.raltevo.android.vhbuildertools.prefs

/** The debug screen's stored settings (see [PrefsRepositoryImpl]). */
interface PrefsRepository
