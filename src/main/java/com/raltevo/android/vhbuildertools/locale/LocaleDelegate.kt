package com.raltevo.android.vhbuildertools.locale

import java.util.Locale

/** The platform locale behind a [LocaleTag] (Compose text's platform-locale copy). */
interface LocaleDelegate

/** A [LocaleDelegate] over a [java.util.Locale]. */
class JavaLocaleDelegate(val locale: Locale) : LocaleDelegate
