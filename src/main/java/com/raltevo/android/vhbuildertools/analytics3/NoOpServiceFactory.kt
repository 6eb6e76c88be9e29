/*
 * Hands out a new NoOpAnalyticsService on each call.
 */
package com.raltevo.android.vhbuildertools.analytics3

object NoOpServiceFactory : () -> AnalyticsService {
    override fun invoke(): AnalyticsService = NoOpAnalyticsService()
}
