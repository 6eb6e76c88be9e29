/*
 * Converts a Compose LocaleList into an Android LocaleList by casting each element's a field to
 * f3.a and taking that object's a value, keeping the list order. The result is then either wrapped
 * in a LocaleSpan or set as a paint's text locales. Both platform calls need API level 24 or
 * newer.
 */
package com.raltevo.android.vhbuildertools.h3

import android.os.LocaleList
import android.text.style.LocaleSpan
internal object LocaleHelper {
    fun createLocaleSpan(localeList: androidx.compose.ui.text.intl.LocaleList): Any {
        // If an element's a is not an f3.a, the cast throws ClassCastException.
        val locales = localeList.map { (it.a as com.raltevo.android.vhbuildertools.f3.a).a }
        val localeSpan = LocaleSpan(LocaleList(*locales.toTypedArray()))
        return localeSpan
    }

    fun applyTextLocales(paint: androidx.compose.ui.text.platform.AndroidTextPaint, localeList: androidx.compose.ui.text.intl.LocaleList) {
        val locales = localeList.map { (it.a as com.raltevo.android.vhbuildertools.f3.a).a }
        paint.setTextLocales(LocaleList(*locales.toTypedArray()))
    }
}
