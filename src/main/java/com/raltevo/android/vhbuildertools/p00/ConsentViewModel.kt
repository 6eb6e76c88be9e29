/*
 * Holds the three services that ConsentResultHandler reads and has no logic of its own. That
 * handler casts abTestingService and sharedPrefService to concrete implementation classes, so
 * other implementations fail at that point.
 */
package com.raltevo.android.vhbuildertools.p00

import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.flagship.AnalyticsDispatcher
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.rv.SharedPrefService

class ConsentViewModel(
    val abTestingService: AnalyticsDispatcher,
    val analyticsService: AnalyticsService,
    val sharedPrefService: SharedPrefService,
) : n1()
