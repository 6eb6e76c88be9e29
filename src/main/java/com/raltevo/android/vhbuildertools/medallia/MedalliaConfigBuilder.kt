package com.raltevo.android.vhbuildertools.medallia

import com.raltevo.android.vhbuildertools.survey.SurveyHelper

/**
 * Builds the survey parameters the app has handed to the survey SDK, so they can be cleared (for
 * example on sign-out).
 */
class MedalliaConfigBuilder {
    /** The parameters set so far, or null when none was set. */
    fun build(): MedalliaConfig? {
        val entries = SurveyHelper.getParameters().map { it.key to it.value }
        return if (entries.isEmpty()) null else MedalliaConfig(entries)
    }
}

/** Survey parameters as (name, value) pairs. */
class MedalliaConfig(private val pairs: List<Pair<String, Any?>>) {
    fun entries(): List<Pair<String, Any?>> = pairs
}
