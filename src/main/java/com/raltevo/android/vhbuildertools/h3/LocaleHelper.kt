package com.raltevo.android.vhbuildertools.h3

import android.os.LocaleList
import android.text.style.LocaleSpan
import com.raltevo.android.vhbuildertools.locale.f

internal object LocaleHelper {
    /**
     * Entries keep their order, so the first one is the most preferred. An entry whose a is not
     * f3.a throws ClassCastException. Returned as Any.
     */
    fun createLocaleSpan(localeList: f): Any {
        val locales = localeList.map { (it.a as com.raltevo.android.vhbuildertools.f3.a).a }
        val localeSpan = LocaleSpan(LocaleList(*locales.toTypedArray()))
        return localeSpan
    }

    /**
     * Same conversion as createLocaleSpan; keep the two in step. LocaleList needs API level 24.
     */
    fun applyTextLocales(paint: com.raltevo.android.vhbuildertools.g3.f, localeList: f) {
        val locales = localeList.map { (it.a as com.raltevo.android.vhbuildertools.f3.a).a }
        paint.setTextLocales(LocaleList(*locales.toTypedArray()))
    }
}
