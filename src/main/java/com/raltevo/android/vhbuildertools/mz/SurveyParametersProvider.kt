package com.raltevo.android.vhbuildertools.mz

import com.raltevo.android.vhbuildertools.medallia.MedalliaConfig
import com.raltevo.android.vhbuildertools.medallia.MedalliaConfigBuilder

/**
 * The survey's custom parameters, under the name the feedback page uses before it opens the
 * survey form: the same builder sign-out uses to clear them ([MedalliaConfigBuilder]).
 */
typealias SurveyParametersProvider = MedalliaConfigBuilder

/** The parameters, or null when there are none ([MedalliaConfigBuilder.build]). */
fun MedalliaConfigBuilder.getParameters(): MedalliaConfig? = build()

/** The parameters as (name, value) pairs ([MedalliaConfig.entries]). */
fun MedalliaConfig.toPairs(): List<Pair<String, Any?>> = entries()
