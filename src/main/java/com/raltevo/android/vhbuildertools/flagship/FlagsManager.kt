package com.raltevo.android.vhbuildertools.flagship

/** The A/B testing service as a source of feature flags for the current visitor. */
interface FlagsManager : AnalyticsDispatcher {
    /** The value of the boolean flag [key] for the current visitor; [defaultValue] when no experiment sets it. */
    suspend fun resolveFlag(key: String, defaultValue: Boolean): Boolean
}
