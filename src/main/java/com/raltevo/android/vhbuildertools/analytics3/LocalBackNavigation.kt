package com.raltevo.android.vhbuildertools.analytics3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The composition local that hands a screen's [AnalyticsService] down to its composables: the
 * activity provides it around its content ([b]), and composables read it with [current]. It is
 * [LocalAnalyticsService] (`g1.a`) under the name the credit and onboarding screens use, so what
 * they provide reaches the composables that read `g1.a` (the helpline number's dial).
 */
object LocalBackNavigation {
    private val local: ProvidableCompositionLocal<AnalyticsService> get() = LocalAnalyticsService

    /** This composition local (the field under which screens reach it). */
    val localAnalyticsService: LocalBackNavigation
        get() = this

    /** The analytics service provided to the calling composable. */
    val current: AnalyticsService
        @Composable
        @ReadOnlyComposable
        get() = local.current

    /** Provides [analyticsService] to the content below (`provides`). */
    fun b(analyticsService: AnalyticsService): ProvidedValue<AnalyticsService> = local provides analyticsService
}
